package com.talvovex.apache.specific;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Keeps one pool per effect id and the list of playing effects. Each effect is freed back to its
 * pool when complete.
 */
public class EffectManager {
	private SpriteBatch batch = null;
	private HashMap<String, ParticleEffectPool> particlePools = new HashMap<String, ParticleEffectPool>();
	private LinkedList<PooledEffect> effects = new LinkedList<PooledEffect>();
	private OrthographicCamera camera = null;

	public EffectManager(SpriteBatch batch, OrthographicCamera camera) {
		this.batch = batch;
		this.camera = camera;
	}

	private ParticleEffect add(PooledEffect effect) {
		effects.add(effect);
		return effect;
	}

	/**
	 * Add a particle effect to be managed by the in-game system. The effect
	 * gets a pool holding up to 5 copies of it.
	 * 
	 * @param particleToAdd
	 *            A new particle effect loaded from a file
	 */

	public void addParticle(String effectId, ParticleEffect particleToAdd) {
		addParticle(effectId, particleToAdd, 1, 5);
	}

	/**
	 * Add a particle effect to be managed by the in-game system, unless one
	 * with the same id is already registered.
	 * 
	 * @param particleToAdd
	 *            A new particle effect loaded from a file
	 * @param initCapacity
	 *            The initial capacity of the effect's pool
	 * @param capacity
	 *            The maximum number of free copies kept in the pool
	 */
	public void addParticle(String effectId, ParticleEffect particleToAdd,
			int initCapacity, int capacity) {
		// A duplicate id is ignored. The first effect and its pool capacities stay.
		if (!particlePools.containsKey(effectId)) {
			ParticleEffectPool pool = new ParticleEffectPool(particleToAdd,
					initCapacity, capacity);
			particlePools.put(effectId, pool);
		} 
	}

	public void dispose() {
	}

	// play effect
	// ===========================================================
	/**
	 * Plays a predefined effect and adds it to the manager.
	 * 
	 * @param effectId
	 *            The type of effect to play
	 * @param x
	 *            The x co-ordinate to play the effect
	 * @param y
	 *            The y co-ordinate to play the effect
	 */
	public ParticleEffect playEffect(String effectId, float x, float y) {
		// Stays null, and is returned as null, for an unregistered id.
		ParticleEffect pooledEffect = null;
		// get the effect type to play
		if (particlePools.containsKey(effectId.toString())) {

			// add the effect
			pooledEffect = add(particlePools.get(effectId).obtain());
			pooledEffect.setPosition(x, y);
		}
		return pooledEffect;
	}

	public void removeParticle(String effectId) {
		if (particlePools.containsKey(effectId)) {
			// Effects already playing from this pool keep running and are still freed to it.
			particlePools.remove(effectId);
		}
	}

	public void removeParticleAll() {
		particlePools.clear();
		Iterator<PooledEffect> iterator = effects.iterator();
		while (iterator.hasNext()) {
			PooledEffect effect = iterator.next();
			effect.free();
			iterator.remove();
		}
	}

	public void render() {
		// draw effects
		batch.setProjectionMatrix(camera.combined);
		// Begins and ends the batch itself, so it must not be called between another begin and
		// end.
		batch.begin();
		for (ParticleEffect effect : effects)
			effect.draw(batch);
		batch.end();
	}

	public void update(float delta) {
		// maintain effects
		Iterator<PooledEffect> iterator = effects.iterator();
		while (iterator.hasNext()) {
			PooledEffect effect = iterator.next();
			// Uses the graphics frame time, not the delta argument.
			effect.update(Gdx.graphics.getDeltaTime());
			if (effect.isComplete()) {
				effect.free();
				iterator.remove();
			}
		}
	}
}
