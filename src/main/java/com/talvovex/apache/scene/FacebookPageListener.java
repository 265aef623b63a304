package com.talvovex.apache.scene;

import com.talvovex.common.G;

/**
 * Run by the like button, which setup() adds but keeps hidden.
 */
class FacebookPageListener implements Runnable {
	final MainMenuScene menu;
	
	FacebookPageListener(MainMenuScene menu) {
		this.menu = menu;
	}
	
	@Override
	public void run() {
		G.flatformNative.getFacebookPageLink();
	}
}
