/*
 * Spawner whose spawn ignores the factory and tier and creates nothing.
 */
package com.talvovex.apache.modifier;

import com.talvovex.apache.component.UnitComponent;
import com.talvovex.apache.specific.EntityFactory;

public class EmptyEntityInitializer implements UnitComponent.Spawner {

	@Override
	public void spawn(EntityFactory entityFactory, int tier) {
	}

}
