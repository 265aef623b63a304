/*
 * Runnable given to the rating dialog in MainMenuScene.setup; run passes a fixed market address to
 * G.flatformNative.moreGame.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class RateGameListener implements Runnable {
	final MainMenuScene menu;
	
	RateGameListener(MainMenuScene menu) {
		this.menu = menu;
	}
	
	@Override
	public void run() {
		G.flatformNative.moreGame("market://details?id=com.example.game");
	}
}
