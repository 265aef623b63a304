/*
 * Runnable for the world map button; while the game-scene tutorial flag is set, run hands setScene
 * a GameScene built with 61 instead of a WorldMapScreen.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class WorldMapListener implements Runnable {
	final MainMenuScene menu;
	
	WorldMapListener(MainMenuScene menu) {
		this.menu = menu;
	}
	
	@Override
	public void run() {
		if (G.config.isTutorialGameScene()) {
			G.sceneManager.setScene(new GameScene(61));
		} else {
			G.sceneManager.setScene(new WorldMapScreen());
		}
	}
}
