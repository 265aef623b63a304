package com.talvovex.apache.specific;

import com.badlogic.gdx.math.Vector2;
import com.talvovex.apache.component.ActionComponent;
import com.talvovex.apache.component.TransformComponent;
import com.talvovex.common.G;

class EntityFactory$2 extends ActionComponent.Action2 {
	final EntityFactory entityFactory;
	private final TransformComponent transform;
	private final int damage;

	EntityFactory$2(EntityFactory entityfactory,
			TransformComponent transform, int damage) {
		super();
		entityFactory = entityfactory;
		this.transform = transform;
		this.damage = damage;
	}

	public void toDo() {
		// Two bezier shots, one to each side. The control point is 200–299 px sideways and 300–549
		// px up. The end point is another 200–299 px further out, at y 50.
		for (int n = 0; n < 2; n++) {
			float x, y, x0;
			if (n == 0) {
				x = transform.getX()
						- (G.rand.nextInt(100) + 200);
				y = transform.getY()
						+ G.rand.nextInt(250) + 300;
				x0 = x - (G.rand.nextInt(100) + 200);
			} else {
				x = transform.getX()
						+ (G.rand.nextInt(100) + 200);
				y = transform.getY()
						+ G.rand.nextInt(250) + 300;
				x0 = x + (G.rand.nextInt(100) + 200);
			}

			entityFactory.createBulletToBezier(entityFactory.atlas.bulletPurple,
					82, damage, transform.getX(),
					transform.getY(), new Vector2(x, y),
					new Vector2(x0, 50), 2);
		}
	}
}
