/*
 * Runs after the laser no-gold scene and rebuilds UpgradeScene with hasNext false, so the Next
 * button is not built.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class LaserNoGoldReturn implements Runnable {
	final LaserUpgradeClick laserClick;

	LaserNoGoldReturn(LaserUpgradeClick laserClick) {
		this.laserClick = laserClick;
	}

	@Override
	public void run() {
		G.sceneManager.setScene(new UpgradeScene(false));
	}
};
