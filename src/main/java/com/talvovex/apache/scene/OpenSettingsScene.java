/*
 * Main-menu handler that switches the scene manager to a new settings scene.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

/* default */class OpenSettingsScene implements Runnable {

	final MainMenuScene menu;

	/* default */OpenSettingsScene(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public void run() {
		G.sceneManager.setScene(new SettingsScene());
	}
}
