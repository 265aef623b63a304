/*
 * Sprite modifier whose apply returns the given sprite unchanged, leaving its region, offsets and
 * every other field as they were.
 */
package com.talvovex.apache.modifier;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.talvovex.apache.component.SpriteComponent;

public class IdentityModifier implements SpriteComponent.Modifier {
	private TextureRegion region = null;
	private float offsetX = 0;
	private float offsetY = 0;
	
	public IdentityModifier(TextureRegion region, float offsetX, float offsetY) {
		this.region = region;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	@Override
	public SpriteComponent apply(SpriteComponent sprite) {
		return sprite;
	}

}
