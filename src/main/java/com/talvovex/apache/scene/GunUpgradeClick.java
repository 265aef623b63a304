/*
 * Gun upgrade button handler: if gold is at least the current gun level's price and the level is
 * under 69, it deducts the price, raises the level, updates the labels and saves. If gold is
 * short, it opens a CallbackScene. At the cap with enough gold, it does nothing.
 */
package com.talvovex.apache.scene;

import com.talvovex.apache.specific.U;
import com.talvovex.common.G;

class GunUpgradeClick implements Runnable{
	final UpgradeScene scene;

	GunUpgradeClick(UpgradeScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		if (G.config.getGold() >= scene.weaponValues.i(U.KI_GUN_PRICE[G.config.getLevelGun()]) && G.config.getLevelGun() < 69) {
			G.config.decreaseGold(scene.weaponValues.i(U.KI_GUN_PRICE[G.config.getLevelGun()]));
			scene.goldLabel.setText("" + G.config.getGold());
			G.config.increaseLevelGun();
			// Evaluated after the increase, so it shows the cost of the following level.
			scene.gunPriceLabel.setText(""
					+ scene.weaponValues.i(U.KI_GUN_PRICE[G.config.getLevelGun()]));
			if (G.config.getLevelGun() == 69) {
				scene.gunLevelLabel.setText("MAX");
			} else {
				scene.gunLevelLabel.setText("LV: " + (G.config.getLevelGun() +
				1));
			}
			G.configSaver.save();
		}else if(G.config.getGold() < scene.weaponValues.i(U.KI_GUN_PRICE[G.config.getLevelGun()])){
			G.sceneManager.setScene(new CallbackScene(new GunNoGoldReturn(this)));
		}
	}
}
