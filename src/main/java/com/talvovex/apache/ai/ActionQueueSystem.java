/*
 * Each update, every entity with an ActionComponent and a non-empty action list has all its
 * actions run once, in list order, before the entity is deleted.
 */
package com.talvovex.apache.ai;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.systems.EntityProcessingSystem;
import com.talvovex.apache.component.ActionComponent;
import com.talvovex.apache.component.TransformComponent;

// Runs an entity's queued actions, then removes the entity.
public class ActionQueueSystem extends EntityProcessingSystem {
	@Mapper
	private ComponentMapper<ActionComponent> actionQueueMapper;

	@Mapper
	private ComponentMapper<TransformComponent> transformMapper;

	@SuppressWarnings("unchecked")
	public ActionQueueSystem() {
		super(Aspect.getAspectForAll(ActionComponent.class));
	}

	@Override
	protected void process(Entity e) {
		
		ActionComponent actionQueue = actionQueueMapper.get(e);
		TransformComponent transform = transformMapper.get(e);
		if (actionQueue.actions.size > 0) {
			for (ActionComponent.Action action : actionQueue.actions) {
				action.toDo();
			}
		} else {
			return;
		}

	
		// Deletion comes after the loop, so a non-empty list runs only once. An empty list
		// returned above, so that entity stays and is checked again on the next update.
		e.deleteFromWorld();
		transform.removeChildren();

	}


}
