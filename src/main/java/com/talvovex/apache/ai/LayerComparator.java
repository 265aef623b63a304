package com.talvovex.apache.ai;

import com.artemis.Entity;
import com.talvovex.apache.component.ScoreComponent;
import com.talvovex.apache.component.TransformComponent;

import java.util.Comparator;

/**
 * Entities with a ScoreComponent sort before those without. Among entities that both have one,
 * the lower layer comes first. Remaining ties go by ascending y. Earlier entities are drawn beneath
 * later ones.
 */
class LayerComparator implements Comparator {
	final RenderSystem owner;

	LayerComparator(RenderSystem renderSystem) {
		owner = renderSystem;
	}

	public int compareEntities(Entity a, Entity b) {
		ScoreComponent l1 = owner.layerMapper.getSafe(a);
		ScoreComponent l2 = owner.layerMapper.getSafe(b);

		if (l1 != null && l2 != null) {
			if (l1.layer > l2.layer) {
				return 1;
			}
			if (l1.layer < l2.layer) {
				return -1;
			}

		} else {
			if (l1 != null) {
				return -1;
			}
			if (l2 != null) {
				return 1;
			}
		}

		TransformComponent t1 = owner.transformMapper.get(a);
		TransformComponent t2 = owner.transformMapper.get(b);

		// A lower y sorts first, so an entity with a higher y is drawn on top.
		return Float.compare(t1.getY(), t2.getY());
	}

	@Override
	public int compare(Object obj, Object obj1) {
		return compareEntities((Entity) obj, (Entity) obj1);
	}
}
