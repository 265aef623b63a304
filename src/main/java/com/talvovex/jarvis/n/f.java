package com.talvovex.jarvis.n;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Base of the game's resource table: builds the descriptors its fields hold.
 */
public class f {

	protected f() {
	}

	public d texture(String path, boolean keep) {
		return new d(Texture.class, path, keep);
	}

	public d fontBitmap(String path, boolean keep) {
		return new d(BitmapFont.class, path, keep);
	}

	public d textureAtlas(String path, boolean keep, Class<?> wrapper) {
		return new d(TextureAtlas.class, path, keep, wrapper);
	}

	// The effect file and its images sit in the same folder.
	public d particle(String path) {
		return new d(ParticleEffect.class, path, false);
	}
}
