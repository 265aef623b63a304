package com.talvovex.apache.scene;

import com.talvovex.common.G;
import com.talvovex.common.MyFb;

/* default */class FacebookShareClick implements Runnable {

	final MainMenuScene sprite;

	/* default */FacebookShareClick(MainMenuScene sprite) {
		this.sprite = sprite;
	}

	@Override
	public void run() {
		if (sprite.facebookButton != null) {
			sprite.facebookButton.setDisabled(true);
			G.config.increaseGold(3000);
			sprite.refreshGold();
		}
		// The chain continues in FacebookProgressCallback, which publishes with
		// FacebookShareCallback.
		MyFb.requestMe(G.codeExecutor,
				new FacebookProgressCallback(this));
	}
}
