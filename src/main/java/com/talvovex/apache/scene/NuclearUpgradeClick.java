/*
 * Nuclear upgrade button handler: while the count is below the configured maximum and gold covers
 * the nuclear price, it adds one, refreshes the count label, deducts the price, refreshes gold and
 * saves. Short of gold, it opens a CallbackScene. At the maximum with enough gold, it does
 * nothing.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class NuclearUpgradeClick implements Runnable{
	final UpgradeScene scene;

	NuclearUpgradeClick(UpgradeScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		if (G.config.getNumberNuclearUpgrade() < G.config.getMaxNuclear()
				&& G.config.getGold() >= G.config.getNumberPriceNuclearUpgrade()) {
			G.config.increaseNumberNuclearUpgrade();
			scene.nuclearLabel.setText("X" + G.config.getNumberNuclearUpgrade());
			G.config.decreaseGold(G.config.getNumberPriceNuclearUpgrade());
			scene.goldLabel.setText("" + G.config.getGold());
			G.configSaver.save();
		} else if(G.config.getGold() < G.config.getNumberPriceNuclearUpgrade()){
			G.sceneManager.setScene(new CallbackScene(new NuclearNoGoldReturn(this)));
		}
	}
	
}
