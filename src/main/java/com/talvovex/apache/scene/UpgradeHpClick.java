/*
 * HP upgrade button handler: it checks gold against the current player level's price and the level
 * against 69, then leaves the purchase to scene.upgradePlayerHp. Short of gold, it opens a
 * CallbackScene. At the cap with enough gold, it does nothing.
 */
package com.talvovex.apache.scene;

import com.talvovex.apache.specific.U;
import com.talvovex.common.G;

class UpgradeHpClick implements Runnable{
	final UpgradeScene scene;

	UpgradeHpClick(UpgradeScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		if (G.config.getGold() >= scene.weaponValues.i(U.KI_PLAYER_HP_PRICE[G.config.getLevelPlayer()]) && G.config.getLevelPlayer() < 69) {
			scene.upgradePlayerHp();
		}else if(G.config.getGold() < scene.weaponValues.i(U.KI_PLAYER_HP_PRICE[G.config.getLevelPlayer()])){
			G.sceneManager.setScene(new CallbackScene(new HpNoGoldReturn(this)));
		}
	}

}
