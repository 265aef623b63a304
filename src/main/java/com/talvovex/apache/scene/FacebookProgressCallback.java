/*
 * Callback from MyFb.requestMe in the share flow. On first login it sets the logged-in flag, sends
 * progress, refreshes friends' progress and grants 3000 gold; the flag makes later runs skip this
 * bonus. It then disables the button, publishes with a FacebookShareCallback and saves the config.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;
import com.talvovex.common.MyFb;

/* default */class FacebookProgressCallback implements Runnable {

	final FacebookShareClick parent;

	/* default */FacebookProgressCallback(FacebookShareClick parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		if (!G.config.loggedInFacebook) {
			G.config.loggedInFacebook = true;
			MyFb.sendProgress(G.codeExecutor);
			MyFb.updateFriendsProgress(G.codeExecutor, true);
			G.config.increaseGold(3000);
			parent.menu.refreshGold();
		}
		if (parent.menu.facebookButton != null) {
			parent.menu.facebookButton.setDisabled(true);
		}
		MyFb.publish(G.codeExecutor, new FacebookShareCallback(this));
		G.configSaver.save();
	}
}
