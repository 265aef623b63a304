/*
 * Runs after the shop and rebuilds UpgradeScene with the old scene's hasNext, so a Next button
 * shown before is shown again.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class ShopReturn implements Runnable {
	final ShopClick shopClick;

	ShopReturn(ShopClick shopClick) {
		this.shopClick = shopClick;
	}

	@Override
	public void run() {
		G.sceneManager.setScene(new UpgradeScene(shopClick.scene.hasNext));
	}
};
