/*
 * Holds one layer's texture, its speed ratio and its starting offset, which
 * ParallaxBackground.render reads directly.
 */
package com.talvovex.common;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;

/**
 * One image of a {@link ParallaxBackground}; it moves at its ratio of the background's speed.
 */
public class ParallaxLayer {

	public final Texture texture;
	/**
	 * render reads only x of the ratio. startPosition.x shifts the layer sideways, and
	 * startPosition.y sets its height.
	 */
	public final Vector2 parallaxRatio;
	public final Vector2 startPosition;

	public ParallaxLayer(Texture texture, Vector2 parallaxRatio, Vector2 startPosition) {
		this.texture = texture;
		this.parallaxRatio = parallaxRatio;
		this.startPosition = startPosition;
	}
}
