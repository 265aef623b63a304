/*
 * Each update, a positive GaugeComponent value shrinks by the frame delta. Once it is depleted,
 * the value is set to -1, and since only positive values are reduced, the countdown stops.
 */
package com.talvovex.apache.ai;

import com.artemis.Aspect;
import com.artemis.ComponentMapper;
import com.artemis.Entity;
import com.artemis.annotations.Mapper;
import com.artemis.systems.EntityProcessingSystem;
import com.talvovex.apache.component.GaugeComponent;

public class TimerSystem extends EntityProcessingSystem {
	@Mapper
	private ComponentMapper<GaugeComponent> timerMapper;
	
	@SuppressWarnings("unchecked")
	public TimerSystem(){
		super(Aspect.getAspectForAll(GaugeComponent.class));
	}
	
	@Override
	protected void process(Entity e) {
		float delta = world.getDelta();
		GaugeComponent timer = timerMapper.get(e);
		if(timer.getValue() > 0){
			timer.reduceValue(delta);
			if(timer.isDepleted()){
				timer.setValue(-1.0F);			
			}
		}
	}


}
