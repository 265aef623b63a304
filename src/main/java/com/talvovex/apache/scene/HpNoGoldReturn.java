/*
 * Runs after the HP no-gold scene and rebuilds UpgradeScene with hasNext false, which leaves out
 * the Next button.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class HpNoGoldReturn implements Runnable {
	final UpgradeHpClick hpClick;

	HpNoGoldReturn(UpgradeHpClick hpClick) {
		this.hpClick = hpClick;
	}

	@Override
	public void run() {
		G.sceneManager.setScene(new UpgradeScene(false));
	}
};
