/*
 * Runnable for the menu's shop button; run hands a CallbackScene built with null to
 * G.sceneManager.setScene.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class ShopListener implements Runnable {
	final MainMenuScene menu;
	
	ShopListener(MainMenuScene menu) {
		this.menu = menu;
	}
	
	@Override
	public void run() {
		G.sceneManager.setScene(new CallbackScene(null));
	}
}
