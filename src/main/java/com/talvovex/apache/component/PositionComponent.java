package com.talvovex.apache.component;

import com.artemis.Component;

/**
 * A box size. The stopped and enabled flags are only stored and do not block setWidth or setHeight.
 */
public class PositionComponent extends Component {
	
	private float width = 0f;
	private float height = 0f;
	private boolean stopped = false;
	private boolean enabled = true;
	
	public PositionComponent(float width, float height) {
		this.width = width;
		this.height = height;
	}
	
	public float getWidth() {
		return width;
	}
	
	public void setWidth(float width) {
		this.width = width;
	}
	
	public void setStopped(boolean stopped) {
		this.stopped = stopped;
	}
	
	public float getHeight() {
		return height;
	}
	
	public void setHeight(float height) {
		this.height = height;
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
