/*
 * Callback for the share publish: grants 3000 gold only while the share counter is below 1, so
 * only the first share pays, then increments the counter, removes the Facebook button and saves
 * the config.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

/* default */class FacebookShareCallback implements Runnable {

	final FacebookProgressCallback parent;

	/* default */FacebookShareCallback(FacebookProgressCallback parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		if (G.config.shareFacebook.get() < 1) {
			G.config.increaseGold(3000);
			parent.parent.menu.refreshGold();
		}
		G.config.shareFacebook.increase(1);
		if (parent.parent.menu.facebookButton != null) {
			parent.parent.menu.facebookButton.remove();
		}
		G.configSaver.save();
	}
}
