/*
 * Runs after the gun no-gold scene and rebuilds UpgradeScene with hasNext false, so no Next button
 * is built.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class GunNoGoldReturn implements Runnable {
	final GunUpgradeClick gunClick;

	GunNoGoldReturn(GunUpgradeClick gunClick) {
		this.gunClick = gunClick;
	}

	@Override
	public void run() {
		G.sceneManager.setScene(new UpgradeScene(false));
	}
};
