/*
 * Laser upgrade button handler: the price for the current laser level is deducted before the level
 * goes up, then the gold, price and level labels are refreshed and config is saved. This only
 * happens when gold suffices and the level is below 69. Short of gold, it opens a CallbackScene.
 * At the cap, it does nothing.
 */
package com.talvovex.apache.scene;

import com.talvovex.apache.specific.U;
import com.talvovex.common.G;

class LaserUpgradeClick implements Runnable {
	final UpgradeScene scene;

	LaserUpgradeClick(UpgradeScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		if (G.config.getGold() >= scene.weaponValues.i(U.KI_LASER_PRICE[G.config.getLevelLaser()]) && G.config.getLevelLaser() < 69) {
			G.config.decreaseGold(scene.weaponValues.i(U.KI_LASER_PRICE[G.config.getLevelLaser()]));
			scene.goldLabel.setText("" + G.config.getGold());
			G.config.increaseLevelLaser();
			// Looked up after the increase, so the text is the next level's price.
			scene.laserPriceLabel.setText(""
					+ scene.weaponValues.i(U.KI_LASER_PRICE[G.config.getLevelLaser()]));
			if (G.config.getLevelLaser() == 69) {
				scene.laserLevelLabel.setText("MAX");
			} else {
				scene.laserLevelLabel.setText("LV: " + (G.config.getLevelLaser() +
				1));
			}
			G.configSaver.save();
		}else if(G.config.getGold() < scene.weaponValues.i(U.KI_LASER_PRICE[G.config.getLevelLaser()])){
			G.sceneManager.setScene(new CallbackScene(new LaserNoGoldReturn(this)));
		}
	}
}
