package com.talvovex.apache.component;

import com.artemis.Component;

/**
 * Plain coordinates. The stopped and enabled flags are only stored and do not block setX or setY.
 */
public class PositionComponent extends Component {
	
	private float x = 0f;
	private float y = 0f;
	private boolean stopped = false;
	private boolean enabled = true;
	
	public PositionComponent(float x, float y) {
		this.x = x;
		this.y = y;
	}
	
	public float getX() {
		return x;
	}
	
	public void setX(float x) {
		this.x = x;
	}
	
	public void setStopped(boolean stopped) {
		this.stopped = stopped;
	}
	
	public float getY() {
		return y;
	}
	
	public void setY(float y) {
		this.y = y;
	}
	
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	public boolean isStopped() {
		return stopped;
	}
	
	public boolean isEnabled() {
		return enabled;
	}
}
