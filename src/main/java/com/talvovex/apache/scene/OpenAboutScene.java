/*
 * Main-menu handler that switches the scene manager to a new about scene.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

/* default */class OpenAboutScene implements Runnable {

	final MainMenuScene menu;

	/* default */OpenAboutScene(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public void run() {
		G.sceneManager.setScene(new AboutScene());
	}
}
