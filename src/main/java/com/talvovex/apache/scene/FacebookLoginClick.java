package com.talvovex.apache.scene;

import com.talvovex.common.G;
import com.talvovex.common.MyFb;

/* default */class FacebookLoginClick implements Runnable {

	final MainMenuScene sprite;

	/* default */FacebookLoginClick(MainMenuScene sprite) {
		this.sprite = sprite;
	}

	@Override
	public void run() {
		// Disabling first blocks repeat taps. Publish runs only when not already logged in.
		if (sprite.facebookButton != null) {
			sprite.facebookButton.setDisabled(true);
		}
		if (!G.config.loggedInFacebook) {
			MyFb.publish(G.codeExecutor,
					new FacebookLoginCallback(this));
		}
	}
}
