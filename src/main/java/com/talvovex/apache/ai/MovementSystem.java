/*
 * Each update, every entity with a transform and a ScaledPositionComponent moves by that
 * component's x,y scaled by the frame delta. It is then deleted through LevelShare, under its
 * team, once it leaves the allowed area. Removal also removes the transform's children. Which
 * bounds apply depends on the transform's wide-margin flag.
 */
package com.talvovex.apache.ai;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.systems.EntityProcessingSystem;
import com.talvovex.apache.component.ScaledPositionComponent;
import com.talvovex.apache.component.SpriteComponent;
import com.talvovex.apache.component.TeamComponent;
import com.talvovex.apache.component.TransformComponent;
import com.talvovex.apache.specific.LevelShare;

public class MovementSystem extends EntityProcessingSystem {
	@Mapper
	private ComponentMapper<TransformComponent> transformMapper;

	@Mapper
	private ComponentMapper<ScaledPositionComponent> velocityMapper;
	
	@Mapper
	private ComponentMapper<SpriteComponent> spriteMapper;
	
	@Mapper
	private ComponentMapper<TeamComponent> teamMapper;

	private LevelShare levelShare = null;

	@SuppressWarnings("unchecked")
	public MovementSystem(LevelShare levelShare) {
		super(Aspect.getAspectForAll(TransformComponent.class,
				ScaledPositionComponent.class));
		this.levelShare = levelShare;
	}

	@Override
	protected void process(Entity e) {
		float delta = world.getDelta();
		TransformComponent transform = transformMapper.get(e);
		ScaledPositionComponent velocity = velocityMapper.get(e);
		SpriteComponent sprite = spriteMapper.get(e);
		// Velocity is in units per second. Example: at 300 per second on x and delta 0.016, x
		// grows by 4.8.
		float newX = transform.getX() + velocity.getX() * delta;
		float newY = transform.getY() + velocity.getY() * delta;
		transform.setXY(newX, newY);
		// Wide-margin transforms get a fixed margin of half the 960x640 screen on each side.
		// Others are removed once their sprite is fully outside 0..960 x 0..640.
		if(transform.isWideMargin()){
			// Wide-margin bounds: x outside -480..1440 or y outside -320..960.
			if(transform.getX() < -480
					|| transform.getX() > 1440
					|| transform.getY() < -320
					|| transform.getY() > 960){
				// Deletion goes through LevelShare with the entity's team, so any entity that can
				// leave the screen is expected to have a TeamComponent.
				TeamComponent team = teamMapper.get(e);
				levelShare.deleteEntity(team.getTeam(), e);
				transform.removeChildren();
			}
		}
		else { 
			// Example: a sprite 64 wide is removed when x drops below -32 or rises above 992.
			if(transform.getX() < -sprite.getWidth()/2.0F
					|| transform.getX() > 960 + sprite.getWidth()/2.0F
					|| transform.getY() < -sprite.getHeight()/2.0F
					|| transform.getY() > 640 + sprite.getHeight()/2.0F){
				TeamComponent team = teamMapper.get(e);
				levelShare.deleteEntity(team.getTeam(), e);
				transform.removeChildren();
			}
		}
	}

}
