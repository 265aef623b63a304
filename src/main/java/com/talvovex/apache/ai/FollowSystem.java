/*
 * Each update, the follower's position is set to the target's current position plus the offset
 * held in its FollowComponent, with no smoothing. Example: a target at 100,50 with offset -20,30
 * puts the follower at 80,80.
 */
package com.talvovex.apache.ai;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.systems.EntityProcessingSystem;
import com.talvovex.apache.component.FollowComponent;
import com.talvovex.apache.component.KindComponent;
import com.talvovex.apache.component.TransformComponent;

/*
 * Keeps each following entity at its offset from its target.
 */
public class FollowSystem extends EntityProcessingSystem {
	@Mapper
	private ComponentMapper<TransformComponent> transformMapper;
	
	@Mapper
	private ComponentMapper<FollowComponent> followMapper;
	
	@Mapper
	private ComponentMapper<KindComponent> kindMapper;

	@SuppressWarnings("unchecked")
	public FollowSystem() {
		super(Aspect.getAspectForAll(FollowComponent.class));
	}

	@Override
	protected void process(Entity e) {		
		TransformComponent transform = transformMapper.get(e);
		FollowComponent follow= followMapper.get(e);
		Entity targetEntity = follow.getTarget();
		// The target's transform is read through this system's mapper, so both target and follower
		// are expected to carry a TransformComponent.
		TransformComponent targetTransform = transformMapper.get(targetEntity);
		float newX = targetTransform.getX() + follow.getOffsetX();
		float newY = targetTransform.getY() + follow.getOffsetY();
		transform.setXY(newX, newY);
	}
}
