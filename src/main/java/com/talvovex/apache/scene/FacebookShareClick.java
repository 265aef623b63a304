package com.talvovex.apache.scene;

import com.talvovex.common.G;
import com.talvovex.common.MyFb;

/* default */class FacebookShareClick implements Runnable {

	final MainMenuScene menu;

	/* default */FacebookShareClick(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public void run() {
		if (menu.facebookButton != null) {
			menu.facebookButton.setDisabled(true);
		}
		// The chain continues in FacebookProgressCallback, which grants the login bonus and
		// publishes with FacebookShareCallback, which grants the share bonus.
		MyFb.requestMe(G.codeExecutor,
				new FacebookProgressCallback(this));
	}
}
