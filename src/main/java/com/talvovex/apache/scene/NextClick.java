/*
 * Next button handler: switches to a new WorldMapScreen, passing true to its constructor.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class NextClick implements Runnable {
	final UpgradeScene scene;

	NextClick(UpgradeScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		G.sceneManager.setScene(new WorldMapScreen(true));
	}
}
