/*
 * Visits each entity that has a SimpleComponent once per update. It reads the frame delta, its
 * transform and its unit kind, and writes nothing back to the entity or its components.
 */
package com.talvovex.apache.ai;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.systems.EntityProcessingSystem;
import com.talvovex.apache.component.KindComponent;
import com.talvovex.apache.component.SimpleComponent;
import com.talvovex.apache.component.TransformComponent;

public class ActionSystem extends EntityProcessingSystem {
	@Mapper
	private ComponentMapper<TransformComponent> transformMapper;
	
	@Mapper
	private ComponentMapper<KindComponent> kindMapper;
	
	@SuppressWarnings("unchecked")
	public ActionSystem() {
		super(Aspect.getAspectForAll(SimpleComponent.class));
	}

	@Override
	protected void process(Entity e) {		
		float delta = world.getDelta();
		TransformComponent transform = transformMapper.get(e);
		KindComponent kind = kindMapper.get(e);
		// The kind defaults to UnitKind.NONE and is replaced only when the mapper yields a
		// KindComponent.
		KindComponent.UnitKind unitKind = KindComponent.UnitKind.NONE;
		if(kind != null){
			unitKind = kind.getKind();
		}
	}
}
