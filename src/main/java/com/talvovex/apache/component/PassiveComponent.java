/*
 * Carries no data; its presence on an entity is the only information it gives.
 */
package com.talvovex.apache.component;

import com.artemis.Component;

public class PassiveComponent extends Component {
	
	public PassiveComponent() {
		
	}
}
