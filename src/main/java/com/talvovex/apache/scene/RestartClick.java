/*
 * Pause-menu handler that starts a new GameScene built with the same level number the pause screen
 * received.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

/* default */class RestartClick implements Runnable {

	final PauseScreen screen;

	/* default */RestartClick(PauseScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		G.sceneManager.setScene(new GameScene(screen.sceneLevel));
	}
}
