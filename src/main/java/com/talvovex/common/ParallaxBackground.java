/*
 * Scrolls textures sideways at different rates. update moves a private camera by speed times
 * delta, and render draws each layer as a row of copies shifted by that layer's share of the
 * movement. Each row is wrapped to the texture width so it always covers the view.
 */
package com.talvovex.common;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;

/**
 * Layers scrolled sideways at their own ratios of one speed, each repeated to fill the width.
 */
public class ParallaxBackground {

	private final ParallaxLayer[] layers;
	private final OrthographicCamera camera;
	private final Vector2 speed;

	public ParallaxBackground(ParallaxLayer[] layers, float width, float height, Vector2 speed) {
		this.layers = layers;
		this.speed = speed;
		camera = new OrthographicCamera(width, height);
		// The camera is centred on the view, so its left edge starts at 0. It is separate from
		// G.camera and moves only by speed.
		camera.position.set(width / 2, height / 2, 0);
	}

	public void update(float delta) {
		camera.position.add(speed.x * delta, speed.y * delta, 0);
	}

	public void render() {
		float left = camera.position.x - camera.viewportWidth / 2;
		// Uses the projection alone, without the camera's position, so drawing is centred on 0 and
		// the scroll comes only from the x computed below.
		G.spriteBatch.setProjectionMatrix(camera.projection);
		G.spriteBatch.begin();
		for (ParallaxLayer layer : layers) {
			int width = layer.texture.getWidth();
			// Moved by its ratio of the camera, then repeated from the first copy in view.
			float offset = left * layer.parallaxRatio.x - layer.startPosition.x;
			// Worked example: with width 100 and offset 250, 250 % 100 = 50 and (50 + 100) % 100 =
			// 50, so drawing starts 50 left of the view's edge. With offset -30, -30 % 100 = -30
			// and (-30 + 100) % 100 = 70, so it starts 70 left. Adding width before the second %
			// keeps the start within one width, whatever the offset's sign.
			float x = -(offset % width + width) % width - camera.viewportWidth / 2;
			float y = layer.startPosition.y - camera.viewportHeight / 2;
			// Copies are drawn until one would start at or past the right edge.
			for (; x < camera.viewportWidth / 2; x += width) {
				G.spriteBatch.draw(layer.texture, x, y);
			}
		}
		G.spriteBatch.end();
	}
}
