/*
 * Factory methods that a resource table subclass calls to fill its fields. Each descriptor pairs a
 * path with the libGDX class the AssetManager should load it as.
 */
package com.talvovex.jarvis.n;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Base of the game's resource table: builds the descriptors its fields hold.
 */
public class BaseResources {

	protected BaseResources() {
	}

	public ResourceDescriptor texture(String path, boolean keep) {
		return new ResourceDescriptor(Texture.class, path, keep);
	}

	public ResourceDescriptor fontBitmap(String path, boolean keep) {
		return new ResourceDescriptor(BitmapFont.class, path, keep);
	}

	public ResourceDescriptor textureAtlas(String path, boolean keep, Class<?> wrapper) {
		// The wrapper class must have a public constructor that takes a TextureAtlas, because
		// ResourceManager.get creates it by reflection.
		return new ResourceDescriptor(TextureAtlas.class, path, keep, wrapper);
	}

	// The effect file and its images sit in the same folder.
	public ResourceDescriptor particle(String path) {
		// Particles are never kept, so they are unloaded with the scene that asked for them.
		return new ResourceDescriptor(ParticleEffect.class, path, false);
	}
}
