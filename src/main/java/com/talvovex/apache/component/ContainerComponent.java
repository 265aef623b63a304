/*
 * Pairs a countdown delay with a list of components. Callers lower the delay through reduceDelay
 * and poll isExhausted, and addComponent returns this so several adds can be chained.
 */
package com.talvovex.apache.component;

import com.artemis.Component;

import java.util.ArrayList;

public class ContainerComponent extends Component {
	
	/**
	 * Has no floor and can go negative: 0.5 reduced by 0.3 twice is about -0.1, which counts as
	 * exhausted.
	 */
	private float delay = 0f;
	private ArrayList<Component> components = new ArrayList<Component>();
	
	public ContainerComponent(float delay) {
		this.delay = delay;
	}
	
	public float getDelay() {
		return delay;
	}
	
	public void reduceDelay(float delta) {
		delay -= delta;
	}
	
	/**
	 * Strictly below zero, so delay reduced exactly to 0 is not exhausted.
	 */
	public boolean isExhausted() {
		return delay < 0f;
	}
	
	public ContainerComponent addComponent(Component component) {
		components.add(component);
		return this;
	}
	
	/**
	 * Returns the live list, so changes made by the caller affect this component.
	 */
	public ArrayList<Component> getComponents() {
		return components;
	}
	
	public void setDelay(float delay) {
		this.delay = delay;
	}
}
