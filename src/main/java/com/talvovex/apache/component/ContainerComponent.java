package com.talvovex.apache.component;

import com.artemis.Component;

import java.util.ArrayList;

public class ContainerComponent extends Component {
	
	private float weight = 0f;
	private ArrayList<Component> components = new ArrayList<Component>();
	
	public ContainerComponent(float weight) {
		this.weight = weight;
	}
	
	public float getWeight() {
		return weight;
	}
	
	public void reduceWeight(float delta) {
		weight -= delta;
	}
	
	/**
	 * Strictly below zero, so weight reduced exactly to 0 is not exhausted.
	 */
	public boolean isExhausted() {
		return weight < 0f;
	}
	
	public ContainerComponent addComponent(Component component) {
		components.add(component);
		return this;
	}
	
	/**
	 * Returns the live list. Changes to it affect this container.
	 */
	public ArrayList<Component> getComponents() {
		return components;
	}
	
	public void setWeight(float weight) {
		this.weight = weight;
	}
}
