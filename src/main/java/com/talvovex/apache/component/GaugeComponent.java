/*
 * Tracks a value that counts down from a maximum. reduceValue subtracts from it, isDepleted
 * reports when it has run out, and resetValue or setMaxValue refill it to the maximum. A separate
 * flashTime is stored alongside and changed only by its setter.
 */
package com.talvovex.apache.component;

import com.artemis.Component;

public class GaugeComponent extends Component {
	
	public static final float DEFAULT_MAX_VALUE = 0.1f;
	
	private float maxValue = 0f;
	private float value = 0f;
	private float flashTime = 0.21f;
	
	/**
	 * Sets only maxValue to 0.1, so value starts at 0 rather than full, unlike the one-argument
	 * constructor.
	 */
	public GaugeComponent() {
		this.maxValue = DEFAULT_MAX_VALUE;
	}
	
	public GaugeComponent(float maxValue) {
		this.maxValue = maxValue;
		this.value = maxValue;
	}
	
	public float getMaxValue() {
		return maxValue;
	}
	
	/**
	 * Also refills value to the new maximum, discarding the current level.
	 */
	public void setMaxValue(float maxValue) {
		this.maxValue = maxValue;
		this.value = maxValue;
	}
	
	/**
	 * Returns the same field as getMaxValue.
	 */
	public float getCapacity() {
		return maxValue;
	}
	
	public void resetValue() {
		this.value = maxValue;
	}
	
	public void reduceValue(float delta) {
		value -= delta;
	}
	
	public float getValue() {
		return value;
	}
	
	public void setValue(float value) {
		this.value = value;
	}
	
	public float getFlashTime() {
		return flashTime;
	}
	
	public void setFlashTime(float flashTime) {
		this.flashTime = flashTime;
	}
	
	/**
	 * Strictly below zero, so value exactly 0 is not depleted. The flash time, from 0.21, only
	 * drives the hit flash in RenderSystem.
	 */
	public boolean isDepleted() {
		return value < 0f;
	}
}
