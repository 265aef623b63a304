/*
 * Runs after the nuclear no-gold scene and rebuilds UpgradeScene with hasNext false, so the Next
 * button is dropped.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class NuclearNoGoldReturn implements Runnable {
	final NuclearUpgradeClick nuclearClick;

	NuclearNoGoldReturn(NuclearUpgradeClick nuclearClick) {
		this.nuclearClick = nuclearClick;
	}

	@Override
	public void run() {
		G.sceneManager.setScene(new UpgradeScene(false));
	}
};
