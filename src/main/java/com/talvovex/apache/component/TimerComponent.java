/*
 * Counts remaining down from duration. tick subtracts elapsed time, isExpired reports when
 * remaining reaches zero, and restartIfExpired refills it to duration and returns true in the same
 * call. A count, a limit and several flags are also stored; each has only a setter and a getter,
 * and none of them is linked to the countdown.
 */
package com.talvovex.apache.component;

import com.artemis.Component;

public class TimerComponent extends Component {
	
	public static final int MAX_COUNT = 3;
	private boolean paused = false;
	private boolean blocked = false;
	private boolean hidden = false;
	private boolean visible = true;
	private boolean locked = false;	
	private float duration = 0f;
	private float remaining = 0f;
	private boolean done = false;
    private int count = 0;
    private int limit = 0;
    private boolean ready = false;
    private boolean dead = false;
    
	public TimerComponent() {
	    
	}
	
	/**
	 * Goes through setDuration, so remaining starts full; the no-argument constructor leaves both
	 * at 0, so the timer is already expired.
	 */
	public TimerComponent(float duration) {
		setDuration(duration);
	}
	
	public void tick(float delta) {
		remaining -= delta;
	}
	
	/**
	 * Inclusive of zero, so remaining of exactly 0 already counts as expired.
	 */
	public boolean isExpired() {
		return remaining <= 0f;
	}
	
	public boolean isDone() {
		return done;
	}
	
	public boolean isReady() {
		return ready;
	}
	
	public boolean isDead() {
        return dead;
    }
	
	public void setPaused(boolean paused) {
		this.paused = paused;
	}
	
	public void setBlocked(boolean blocked) {
		this.blocked = blocked;
	}
	
	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}
	
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	
	public void setLocked(boolean locked) {
		this.locked = locked;
	}
	
	/**
	 * Also resets remaining to the new duration, restarting the countdown.
	 */
	public void setDuration(float duration) {
		this.duration = duration;
		this.remaining = this.duration;
	}
	
	/**
	 * Refills to duration instead of adding it, so any overshoot is dropped: with duration 1 and
	 * remaining -0.3 it resets to 1, not 0.7.
	 */
	public boolean restartIfExpired() {
		boolean result = false;
		if (remaining <= 0f) {
			result = true;
			this.remaining = this.duration;
		}
		return result;
	}
	
	public boolean isPaused() {
		return paused;
	}
	
	public boolean isBlocked() {
		return blocked;
	}
	
	public boolean isHidden() {
		return hidden;
	}
	
	public boolean isVisible() {
		return visible;
	}
	
	public boolean isLocked() {
		return locked;
	}
	
	public float getRemaining() {
		return remaining;
	}
	
	public void setCount(int count) {
	    this.count = count;
	}
	
	public int getLimit() {
        return limit;
    }
	
	public int getCount() {
        return count;
    }
	
	public void setLimit(int limit) {
        this.limit = limit;
    }
	
	public void setDone(boolean done) {
        this.done = done;
    }
	
	public void setDead(boolean dead) {
        this.dead = dead;
    }
	
	public void setReady(boolean ready) {
        this.ready = ready;
    }
}
