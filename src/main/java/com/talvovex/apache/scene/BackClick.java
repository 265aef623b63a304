/*
 * Back button handler: replaces the current scene with a new MainMenuScene and does not save
 * config first.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class BackClick implements Runnable {
	final UpgradeScene scene;

	BackClick(UpgradeScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		G.sceneManager.setScene(new MainMenuScene());
	}
}
