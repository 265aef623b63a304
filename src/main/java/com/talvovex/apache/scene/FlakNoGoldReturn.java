/*
 * Runs after the flak no-gold scene and rebuilds UpgradeScene with hasNext false, so no Next
 * button is built.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class FlakNoGoldReturn implements Runnable {
	final FlakUpgradeClick flakClick;

	FlakNoGoldReturn(FlakUpgradeClick flakClick) {
		this.flakClick = flakClick;
	}

	@Override
	public void run() {
		G.sceneManager.setScene(new UpgradeScene(false));
	}
};
