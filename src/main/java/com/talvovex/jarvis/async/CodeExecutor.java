/*
 * Lets worker threads hand code back to the render thread through libGDX's postRunnable.
 */
package com.talvovex.jarvis.async;

import com.badlogic.gdx.Gdx;

/**
 * Runs code on the render thread, before the next frame.
 */
public class CodeExecutor {

	public void execute(Runnable runnable) {
		Gdx.app.postRunnable(runnable);
	}
}
