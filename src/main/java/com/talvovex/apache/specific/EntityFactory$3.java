package com.talvovex.apache.specific;

import com.talvovex.apache.component.ActionComponent;
import com.talvovex.apache.component.TransformComponent;

class EntityFactory$3 extends ActionComponent.Action2 {
	final EntityFactory entityFactory;
	private final int damage;
	private final TransformComponent transform;

	EntityFactory$3(EntityFactory entityfactory, int damage,
			TransformComponent transform) {
		super();
		entityFactory = entityfactory;
		this.damage = damage;
		this.transform = transform;
	}

	public void toDo() {
		// Six bullets at speed 500, spaced π/3 (60°) apart and starting at π/6 (30°), cover the
		// full circle.
		for (int n = 0; n < 6; n++) {
			entityFactory.createBulletToDirection(entityFactory.atlas.bulletPurple,
					false, 500, damage, transform.getX(),
					transform.getY(), (float) Math.PI / 6
					+ n * (float) Math.PI / (float) 3);
		}
	}
}
