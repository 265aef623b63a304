package com.talvovex.apache.specific;

import com.talvovex.apache.component.ActionComponent;
import com.talvovex.apache.component.TransformComponent;

class EntityFactory$1 extends ActionComponent.Action2 {
	final EntityFactory entityFactory;
	private final int damage;
	private final TransformComponent transform;

	EntityFactory$1(EntityFactory entityfactory, int damage,
			TransformComponent transform) {
		super();
		entityFactory = entityfactory;
		this.damage = damage;
		this.transform = transform;
	}

	public void toDo() {
		// Ten bullets at speed 500, spaced π/5 (36°) apart and starting at π/10 (18°), cover the
		// full circle.
		for (int n = 0; n < 10; n++) {
			entityFactory.createBulletToDirection(entityFactory.atlas.bulletPurple,
					false, 500, damage, transform
					.getX(), transform.getY(), (float) Math.PI / 10
					+ n * (float) Math.PI / (float) 5);
		}
	}
}
