/*
 * Shop button handler: opens a CallbackScene holding a ShopReturn, which rebuilds this upgrade
 * scene afterwards.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class ShopClick implements Runnable {
	final UpgradeScene scene;

	ShopClick(UpgradeScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		G.sceneManager.setScene(new CallbackScene(new ShopReturn(this)));
	}
};
