package com.talvovex.apache.scene;

import com.talvovex.common.G;

/* default */class OpenMarketPage implements Runnable {

	final MainMenuScene sprite;

	/* default */OpenMarketPage(MainMenuScene sprite) {
		this.sprite = sprite;
	}

	@Override
	public void run() {
		// Passes the store page address to G.flatformNative.moreGame.
		G.flatformNative.moreGame("market://details?id=com.example.game");
	}
}
