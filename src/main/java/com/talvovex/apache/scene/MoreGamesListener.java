/*
 * Runnable for the menu's more-games button; run passes one fixed store address to
 * G.flatformNative.moreGame.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class MoreGamesListener implements Runnable {
	final MainMenuScene menu;
	
	MoreGamesListener(MainMenuScene menu) {
		this.menu = menu;
	}
	
	@Override
	public void run() {
		G.flatformNative.moreGame("https://play.google.com/store/apps/developer?id=Example+Studio");
	}
}
