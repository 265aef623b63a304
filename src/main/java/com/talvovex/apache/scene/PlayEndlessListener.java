/*
 * Runnable for the menu's endless button; run hands a GameScene built with 60 to
 * G.sceneManager.setScene.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class PlayEndlessListener implements Runnable {
	final MainMenuScene menu;
	
	PlayEndlessListener(MainMenuScene menu) {
		this.menu = menu;
	}
	
	@Override
	public void run() {
		G.sceneManager.setScene(new GameScene(60));
	}
}
