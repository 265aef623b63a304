/*
 * Main-menu handler that passes a fixed store details link to the platform's moreGame call.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

/* default */class OpenMarketPage implements Runnable {

	final MainMenuScene menu;

	/* default */OpenMarketPage(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public void run() {
		G.flatformNative.moreGame("market://details?id=com.example.game");
	}
}
