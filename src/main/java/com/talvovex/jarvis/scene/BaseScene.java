/*
 * Base of every screen: no-op hooks that SceneManager calls in a fixed order, an input multiplexer
 * per scene, and a back-link to the manager. The multiplexer receives events only while the scene
 * is on top and nothing is changing. The back-link is set when the scene starts loading and
 * cleared when it is disposed.
 */
package com.talvovex.jarvis.scene;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.talvovex.jarvis.resource.ResourceRequest;

/**
 * A screen of the game. The {@link SceneManager} loads what {@link #getRequiredResources()}
 * asks for into {@link #assets}, then calls {@link #setup()}, {@link #onShow()},
 * {@link #reportProgress()} and {@link #animateIn()}; while the scene is on top it gets
 * {@link #update(float)} and input.
 */
public abstract class BaseScene {

	/**
	 * Filled by SceneManager with the request from getRequiredResources before setup runs, and
	 * unloaded when the scene is disposed. It stays null for a scene that needs nothing.
	 */
	protected ResourceRequest assets;

	final InputMultiplexer input = new InputMultiplexer();
	/**
	 * Null before loading and after disposal, so close does nothing then.
	 */
	SceneManager manager;

	/** @return the resources to load before setup, or null for none */
	public ResourceRequest getRequiredResources() {
		return null;
	}

	public void setup() {
	}

	public void update(float delta) {
	}

	public void render() {
	}

	public void dispose() {
	}

	/** @return true when handled; false from the top scene exits the app */
	public boolean onBackPressed() {
		return false;
	}

	/** Starts the appear transition; @return the seconds it takes */
	public float animateIn() {
		return 0;
	}

	/** Starts the disappear transition; @return the seconds it takes */
	public float animateOut() {
		return 0;
	}

	public void onPause() {
	}

	public void onShow() {
	}

	/** @return the scene shown while this one loads, or null */
	public BaseLoadingScene createLoadingScreen() {
		return null;
	}

	public void reportProgress() {
	}

	public void refreshGold() {
	}

	/** The processor added last gets the events first. */
	public void addInputProcessor(InputProcessor processor) {
		// Index 0 puts the new processor before all the others, so it can consume an event before
		// they see it.
		input.addProcessor(0, processor);
	}

	public void setInputProcessor(InputProcessor processor) {
		// Drops every processor added before, including those from addInputProcessor.
		input.clear();
		input.addProcessor(processor);
	}

	public void removeInputProcessor(InputProcessor processor) {
		input.removeProcessor(processor);
	}

	/** Takes this scene off the top of the scene stack. */
	public void close() {
		// Only queues the close; the scene leaves on a later SceneManager.update, after its
		// animateOut time.
		if (manager != null) manager.close(this);
	}
}
