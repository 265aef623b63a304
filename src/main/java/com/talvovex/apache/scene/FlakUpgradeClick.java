/*
 * Flak upgrade button handler: when gold covers the current flak level's price and the level is
 * below 69, it buys one level, updates the scene's labels and saves config. When gold is short, it
 * opens a CallbackScene whose return rebuilds the upgrade scene. At the cap with enough gold,
 * neither branch runs.
 */
package com.talvovex.apache.scene;

import com.talvovex.apache.specific.U;
import com.talvovex.common.G;

class FlakUpgradeClick implements Runnable {
	final UpgradeScene scene;

	FlakUpgradeClick(UpgradeScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		if (G.config.getGold() >= scene.weaponValues.i(U.KI_FLAK_PRICE[G.config.getLevelFlak()]) && G.config.getLevelFlak() < 69) {
			G.config.decreaseGold(scene.weaponValues.i(U.KI_FLAK_PRICE[G.config.getLevelFlak()]));
			scene.goldLabel.setText("" + G.config.getGold());
			G.config.increaseLevelFlak();
			// Read after the increase, so the label shows the next level's price, not the one just
			// paid.
			scene.flakPriceLabel.setText(""
					+ scene.weaponValues.i(U.KI_FLAK_PRICE[G.config.getLevelFlak()]));
			if (G.config.getLevelFlak() == 69) {
				scene.flakLevelLabel.setText("MAX");
			} else {
				scene.flakLevelLabel.setText("LV: " + (G.config.getLevelFlak() +
				1));
			}
			G.configSaver.save();
		}else if(G.config.getGold() < scene.weaponValues.i(U.KI_FLAK_PRICE[G.config.getLevelFlak()])){
			G.sceneManager.setScene(new CallbackScene(new FlakNoGoldReturn(this)));
		}
	}
}
