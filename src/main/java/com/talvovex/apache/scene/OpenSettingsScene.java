package com.talvovex.apache.scene;

import com.talvovex.common.G;

/* default */class OpenSettingsScene implements Runnable {

	final MainMenuScene sprite;

	/* default */OpenSettingsScene(MainMenuScene sprite) {
		this.sprite = sprite;
	}

	@Override
	public void run() {
		// Switches the scene manager to a new SettingsScene.
		G.sceneManager.setScene(new SettingsScene());
	}
}
