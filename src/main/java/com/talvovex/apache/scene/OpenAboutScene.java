package com.talvovex.apache.scene;

import com.talvovex.common.G;

/* default */class OpenAboutScene implements Runnable {

	final MainMenuScene sprite;

	/* default */OpenAboutScene(MainMenuScene sprite) {
		this.sprite = sprite;
	}

	@Override
	public void run() {
		// Switches the scene manager to a new AboutScene.
		G.sceneManager.setScene(new AboutScene());
	}
}
