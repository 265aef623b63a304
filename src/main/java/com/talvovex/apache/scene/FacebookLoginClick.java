/*
 * Click handler that disables the menu's Facebook button and publishes with a
 * FacebookLoginCallback only if the config is not logged in; otherwise the button just stays
 * disabled.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;
import com.talvovex.common.MyFb;

/* default */class FacebookLoginClick implements Runnable {

	final MainMenuScene menu;

	/* default */FacebookLoginClick(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public void run() {
		if (menu.facebookButton != null) {
			menu.facebookButton.setDisabled(true);
		}
		if (!G.config.loggedInFacebook) {
			MyFb.publish(G.codeExecutor,
					new FacebookLoginCallback(this));
		}
	}
}
