/*
 * Sprite modifier that sets an existing animator's origin and frame array in place and returns the
 * same sprite.
 */
package com.talvovex.apache.modifier;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.talvovex.apache.component.SpriteComponent;

public class AnimatorSetter implements SpriteComponent.Modifier {
	private TextureRegion[] frames = null;
	private float originX = 0;
	private float originY = 0;
	
	public AnimatorSetter(TextureRegion[] frames, float originX, float originY) {
		this.frames = frames;
		this.originX = originX;
		this.originY = originY;
	}

	@Override
	public SpriteComponent apply(SpriteComponent sprite) {
		// The sprite must already have an animator from createAnimator; otherwise getAnimator
		// returns null and this throws.
		sprite.getAnimator().setOrigin(originX, originY).setFrames(frames);
		return sprite;
	}

}
