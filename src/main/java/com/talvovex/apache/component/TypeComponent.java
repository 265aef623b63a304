package com.talvovex.apache.component;

import com.artemis.Component;

/**
 * Holds an int type fixed at construction, with no setter.
 */
public class TypeComponent extends Component {
	
	private int type = 0;
	
	public TypeComponent(int type) {
		this.type = type;
	}
	
	public int getType() {
		return type;
	}
}
