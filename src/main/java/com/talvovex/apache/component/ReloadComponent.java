/*
 * Runs three independent countdowns. The countdown field cycles every reloadTime through
 * updateCountdown, timer cycles every interval through tickTimer and restartTimer, and remaining
 * runs down once through tickRemaining until isExpired.
 */
package com.talvovex.apache.component;

import com.artemis.Component;

public class ReloadComponent extends Component {
	
	private float remaining = 5f;
	private float interval  = 0.2f;
	/**
	 * Initialized from interval, which is declared first, so it starts at 0.2.
	 */
	private float timer     = interval;
	private boolean enabled = true;
	
	public float reloadTime = 0.05f;
	public float countdown = reloadTime;
	
	/**
	 * Decrements only while countdown is not negative, then reports done and refills on the next
	 * call. With reloadTime 0.05 and delta 0.02, three calls take it to about -0.01 and the fourth
	 * returns true.
	 */
	public boolean updateCountdown(float delta) {
		boolean countingDone = false;
		if (countdown < 0) {
			countdown = reloadTime;
			countingDone = true;
		} else {
			countdown -= delta;
		}
		return countingDone;
	}
	
	public void tickTimer(float delta) {
		timer    -= delta;
	}
	
	public void tickRemaining(float delta) {
		remaining -= delta;
	}
	
	public boolean restartTimer() {
		boolean result = false;
		if (timer < 0f) {
			timer = interval;
			result = true;
		}
		return result;
	}
	
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	public boolean isExpired() {
		return remaining < 0f;
	}
	
	public boolean isEnabled() {
		return enabled;
	}
}
