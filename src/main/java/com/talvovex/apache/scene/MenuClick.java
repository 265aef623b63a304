/*
 * Pause-menu handler that replaces the current scene with a new main menu scene.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

/* default */class MenuClick implements Runnable {

	final PauseScreen screen;

	/* default */MenuClick(PauseScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		G.sceneManager.setScene(new MainMenuScene());
	}
}
