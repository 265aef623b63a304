/*
 * A scene that stands in front of another scene while that scene loads. Its progress follows the
 * request SceneManager gives it, and SceneManager keeps it up until isFinished agrees.
 */
package com.talvovex.jarvis.scene;

import com.talvovex.jarvis.resource.ResourceRequest;

/**
 * Shown while another scene's resources load. The scene manager leaves it when loading is done
 * and {@link #isFinished()} is true.
 */
public abstract class BaseLoadingScene extends BaseScene {

	/**
	 * Set by SceneManager.startLoading to the loading scene's request; null when that scene asks
	 * for no resources.
	 */
	ResourceRequest target;

	/** @return how much of the loading scene's target is loaded, from 0 to 1 */
	public float getProgress() {
		return target == null ? 1 : target.getProgress();
	}

	/**
	 * SceneManager checks this every frame once loading is done; override it to hold this scene up
	 * longer.
	 */
	public boolean isFinished() {
		return true;
	}
}
