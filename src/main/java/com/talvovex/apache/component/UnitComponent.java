/*
 * Holds a unit's level, an optional owner and target entity, a path given as start, control and
 * end vectors with a duration, a separate time value, several flags and a cooldown. The cooldown
 * repeats like a timer: tickRemaining lowers it, isReady checks it, and resetIfReady refills it to
 * maxCooldown in the same check that reports readiness. Extra components are collected through
 * addComponent, which returns this for chaining.
 */
package com.talvovex.apache.component;

import com.artemis.Component;
import com.artemis.Entity;
import com.badlogic.gdx.math.Vector2;
import com.talvovex.apache.specific.EntityFactory;

import java.util.ArrayList;

public class UnitComponent extends Component {
    /**
     * Has one abstract method, so it can be implemented with a lambda.
     */
    public interface Spawner {
        public void spawn(EntityFactory factory, int frames);
    }
    
    private int level = 0;
    private Vector2 start = new Vector2();
    private Vector2 control = new Vector2();
    private Vector2 end = new Vector2();
    private float duration = 0f;
    private float time = 0f;
    private boolean fixed = false;
    /**
     * Null when the unit is built with the level-only or the path constructor.
     */
    private Entity owner = null;
    private Entity targetEntity = null;
    
    /**
     * Only maxCooldown and remaining drive tickRemaining, isReady and resetIfReady. The targetX
     * and targetY fields are just stored.
     */
    private float maxCooldown = 0f;
    /**
     * Starts at 0, so isReady is true and the first resetIfReady succeeds before any tick.
     */
    private float remaining = 0f;
    
    private float targetX = 0f;
    private float targetY = 0f;
    private boolean blocked = false;
    private boolean active = false;
    
    private boolean locked = false;
    
    /**
     * Keeps added components in insertion order and allows duplicates.
     */
    private ArrayList<Component> components = new ArrayList<Component>();
    
    /**
     * Delegates with fixed set to false and a null owner.
     */
    public UnitComponent(int level) {
        this(level, false, null);
    }
    
    /**
     * Stores the vectors by reference and leaves fixed false, owner null and time 0; time is not
     * taken from duration.
     */
    public UnitComponent(int level, Vector2 start, Vector2 control,
            Vector2 end, float duration) {
        this.level = level;
        this.start = start;
        this.control = control;
        this.end = end;
        this.duration = duration;
    }
    
    /**
     * Duration stays 0 and the vectors stay fresh.
     */
    public UnitComponent(int level, boolean fixed, Entity owner) {
        this.level = level;
        this.fixed = fixed;
        this.owner = owner;
    }
    
    public int getLevel() {
        return level;
    }
    
    public UnitComponent addComponent(Component component) {
        components.add(component);
        return this;
    }
    
    public Vector2 getStart() {
        return start;
    }
    
    public Vector2 getControl() {
        return control;
    }
    
    public Vector2 getEnd() {
        return end;
    }
    
    public float getDuration() {
        return duration;
    }
    
    /**
     * Starts at 0 and is independent of duration; only setTime and reduceTime change it.
     */
    public float getTime() {
        return time;
    }
    
    public void setTime(float time) {
        this.time = time;
    }
    
    /**
     * No lower bound, so time can go negative.
     */
    public void reduceTime(float delta) {
        time -= delta;
    }
    
    public boolean isFixed() {
        return fixed;
    }
    
    public Entity getOwner() {
        return owner;
    }
    
    public void setTargetEntity(Entity targetEntity) {
        this.targetEntity = targetEntity;
    }
    
    public Entity getTargetEntity() {
        return targetEntity;
    }
    
    public float getTargetX() {
        return targetX;
    }
    
    public float getTargetY() {
        return targetY;
    }
    
    public void setTargetX(float targetX) {
        this.targetX = targetX;
    }
    
    public void setTargetY(float targetY) {
        this.targetY = targetY;
    }
    
    public boolean isBlocked() {
        return blocked;
    }
    
    public boolean isLocked() {
        return locked;
    }
    
    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }
    
    public void setLocked(boolean locked) {
        this.locked = locked;
    }
    
    public boolean isActive() {
        return active;
    }
    
    public void setActive(boolean active) {
        this.active = active;
    }
    
    public void tickRemaining(float delta) {
        remaining -= delta;
    }
    
    public boolean isReady() {
    	return remaining <= 0f;
    }
    
    /**
     * Refills to maxCooldown instead of adding it, so any overshoot is lost: with maxCooldown 2
     * and remaining -0.5 it returns true and sets remaining to 2. With maxCooldown 0, every call
     * returns true.
     */
    public boolean resetIfReady() {
		boolean ready = false;
		if (remaining <= 0f) {
			ready = true;
			this.remaining = this.maxCooldown;
		}
		return ready;
	}
    
    /**
     * Sets only the refill value and leaves remaining untouched, so a fresh component still
     * reports ready at once.
     */
    public UnitComponent setMaxCooldown(float maxCooldown) {
        this.maxCooldown = maxCooldown;
        return this;
    }
    
    /**
     * Returns the live list, so changes made through it affect this component.
     */
    public ArrayList<Component> getComponents() {
        return components;
    }
}
