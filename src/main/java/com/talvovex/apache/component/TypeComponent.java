package com.talvovex.apache.component;

import com.artemis.Component;

/**
 * Holds a gold amount fixed at construction, with no setter.
 */
public class TypeComponent extends Component {
	
	private int gold = 0;
	
	public TypeComponent(int gold) {
		this.gold = gold;
	}
	
	public int getGold() {
		return gold;
	}
}
