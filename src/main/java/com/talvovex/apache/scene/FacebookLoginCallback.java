/*
 * Callback handed to MyFb.publish by FacebookLoginClick: marks the player logged in, grants 3000
 * gold, refreshes the menu's gold, removes the button if present, then saves so flag and gold
 * persist together.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

/* default */class FacebookLoginCallback implements Runnable {

	final FacebookLoginClick parent;

	/* default */FacebookLoginCallback(FacebookLoginClick parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		G.config.loggedInFacebook = true;
		G.config.increaseGold(3000);

		parent.menu.refreshGold();
		if (parent.menu.facebookButton != null) {
			parent.menu.facebookButton.remove();
		}
		G.configSaver.save();
	}
}
