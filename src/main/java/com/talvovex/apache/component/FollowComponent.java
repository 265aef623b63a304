/*
 * Stores a target entity and an x/y offset from it; all three are set by the constructor and can
 * each be replaced later through setters.
 */
package com.talvovex.apache.component;

import com.artemis.Component;
import com.artemis.Entity;

public class FollowComponent extends Component {
	
	private float offsetX = 0f;
	private float offsetY = 0f;
	/**
	 * May be null; the constructor and setTarget store whatever they are given without checking.
	 */
	private Entity target = null;
	
	public FollowComponent(Entity target, float offsetX, float offsetY) {
		this.target = target;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}
	
	public Entity getTarget() {
		return target;
	}
	
	public void setTarget(Entity target) {
		this.target = target;
	}
	
	public void setOffsetX(float offsetX) {
		this.offsetX = offsetX;
	}
	
	public float getOffsetX() {
		return offsetX;
	}
	
	public void setOffsetY(float offsetY) {
		this.offsetY = offsetY;
	}
	
	public float getOffsetY() {
		return offsetY;
	}
}
