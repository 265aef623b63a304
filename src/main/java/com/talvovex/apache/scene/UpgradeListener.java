/*
 * Runnable for the menu's upgrade button; run hands an UpgradeScene built with false to
 * G.sceneManager.setScene.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class UpgradeListener implements Runnable {
	final MainMenuScene menu;
	
	UpgradeListener(MainMenuScene menu) {
		this.menu = menu;
	}
	
	@Override
	public void run() {
		G.sceneManager.setScene(new UpgradeScene(false));
	}
}
