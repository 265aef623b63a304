/*
 * Holds the state of one projectile: nine boolean flags, ammo, range, a stop x, a cooldown, a
 * target entity, and three vectors with a duration. Each constructor fills a different subset and
 * leaves the rest at their defaults, so pick the one that matches the fields the projectile needs
 * and use setters for the others. No method derives one flag from another; each is only set and
 * read.
 */
package com.talvovex.apache.component;

import com.artemis.Component;
import com.artemis.Entity;
import com.badlogic.gdx.math.Vector2;

public class ProjectileComponent extends Component {
	
	/**
	 * All flags start false, and each changes only through its own setter.
	 */
	private boolean armed = false;
	private boolean grounded = false;
	private boolean exploded = false;
	private boolean locked = false;
	private boolean hit = false;
	private boolean tracking = false;
	private boolean launched = false;
	private boolean broken = false;
	private boolean spent = false;
	
	/**
	 * Stored as given; setAmmo accepts negative values.
	 */
	private int ammo = 0;
	private float range = 0f;
	
	/**
	 * Fresh zero vectors by default; the four-argument constructor and the setters replace them
	 * with the caller's own instances.
	 */
	private Vector2 start = new Vector2();
	private Vector2 control = new Vector2();
	private Vector2 end = new Vector2();
	
	private float duration = 0f;
	/**
	 * Defaults to 0 unless the stopX constructor or setStopX sets it.
	 */
	private float stopX;
	
	/**
	 * Counts down through reduceCooldown with no floor, and nothing here refills it: 0.5 reduced
	 * by 0.2 three times is about -0.1.
	 */
	private float cooldown = 0f;
	private Entity target = null;
	
	public ProjectileComponent() {
		
	}
	
	/**
	 * Sets only stopX and range. The vectors keep their fresh defaults.
	 */
	public ProjectileComponent(float stopX, float range) {
		this.stopX = stopX;
		this.range = range;
	}
	
	/**
	 * Sets only the vectors and duration. StopX and range stay 0.
	 */
	public ProjectileComponent(Vector2 start, Vector2 control, Vector2 end, float duration) {
		this.start = start;
		this.control = control;
		this.end = end;
		this.duration = duration;
	}
	
	/**
	 * Sets only the target, which may be null; every other field keeps its default.
	 */
	public ProjectileComponent(Entity target) {
		this.target = target;
	}
	
	public void setStopX(float stopX) {
		this.stopX = stopX;
	}
	
	public void setAmmo(int ammo) {
		this.ammo = ammo;
	}
	
	public void setTarget(Entity target) {
		this.target = target;
	}
	
	/**
	 * Stores the reference rather than a copy, so later changes the caller makes to that vector
	 * show up here too.
	 */
	public void setStart(Vector2 start) {
		this.start = start;
	}
	
	public void setArmed(boolean armed) {
		this.armed = armed;
	}
	
	public boolean isArmed() {
		return armed;
	}
	
	public void setRange(float range) {
		this.range = range;
	}
	
	public void setControl(Vector2 control) {
		this.control = control;
	}
	
	public void setGrounded(boolean grounded) {
		this.grounded = grounded;
	}
	
	public boolean isGrounded() {
		return grounded;
	}
	
	public void setCooldown(float cooldown) {
		this.cooldown = cooldown;
	}
	
	public void setEnd(Vector2 end) {
		this.end = end;
	}
	
	public void setExploded(boolean exploded) {
		this.exploded = exploded;
	}
	
	public boolean isExploded() {
		return exploded;
	}
	
	/**
	 * Subtracts without clamping, so the cooldown can drop below zero.
	 */
	public void reduceCooldown(float delta) {
		cooldown -= delta;
	}
	
	public void setLocked(boolean locked) {
		this.locked = locked;
	}
	
	public boolean isLocked() {
		return locked;
	}
	
	public void setDuration(float duration) {
		this.duration = duration;
	}
	
	public void setHit(boolean hit) {
		this.hit = hit;
	}
	
	public boolean isHit() {
		return hit;
	}
	
	public void setTracking(boolean tracking) {
	    this.tracking = tracking;
	}
	
	public boolean isTracking() {
	    return tracking;
	}
	
	public void setLaunched(boolean launched) {
	    this.launched = launched;
	}
	
	public boolean isLaunched() {
        return launched;
    }
	
	public void setBroken(boolean broken) {
	    this.broken = broken;
	}
	
	public boolean isBroken() {
	    return broken;
	}
	
	public void setSpent(boolean spent) {
        this.spent = spent;
    }
    
    public boolean isSpent() {
        return spent;
    }
	
	public int getAmmo() {
		return ammo;
	}
	
	public float getStopX() {
		return stopX;
	}
	
	public float getRange() {
		return range;
	}
	
	public float getCooldown() {
		return cooldown;
	}
	
	public float getDuration() {
		return duration;
	}
	
	/**
	 * Returns the stored instance, not a copy, so mutating it changes this projectile's start; the
	 * same holds for getControl and getEnd.
	 */
	public Vector2 getStart() {
		return start;
	}
	
	public Vector2 getControl() {
		return control;
	}
	
	public Vector2 getEnd() {
		return end;
	}
	
	public Entity getTarget() {
		return target;
	}
}
