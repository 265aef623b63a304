/*
 * Buys one missle level. With enough gold and a level below 69, it deducts the current price,
 * raises the level, refreshes the scene's labels and saves. With too little gold, it opens a
 * CallbackScene carrying a MissleShopCallback. With enough gold at level 69, it does nothing.
 */
package com.talvovex.apache.scene;

import com.talvovex.apache.specific.U;
import com.talvovex.common.G;

class MissleUpgrade implements Runnable {

  final UpgradeScene scene;

  MissleUpgrade(UpgradeScene scene) {
    this.scene = scene;
  }

  @Override
  public void run() {
    if (G.config.getGold() >= scene.weaponValues
        .i(U.KI_MISSLE_PRICE[G.config.getLevelMissle()])
        && G.config.getLevelMissle() < 69) {
      G.config.decreaseGold(scene.weaponValues
          .i(U.KI_MISSLE_PRICE[G.config.getLevelMissle()]));
      scene.goldLabel.setText("" + G.config.getGold());

      G.config.increaseLevelMissle();
      scene.misslePriceLabel.setText("" + scene.weaponValues.i(U.KI_MISSLE_PRICE[G.config
          .getLevelMissle()]));

      // The price label above already uses the new level, so it shows the next price. The level
      // label shows level + 1: going from 5 to 6 shows LV: 7, and 69 shows MAX.
      if (G.config.getLevelMissle() == 69) {
        scene.missleLevelLabel.setText("MAX");
      } else {
        scene.missleLevelLabel.setText("LV: " + (G.config.getLevelMissle() + 1));
      }

      G.configSaver.save();
    } else {
      if (G.config.getGold() < scene.weaponValues.i(U.KI_MISSLE_PRICE[G.config
          .getLevelMissle()])) {
        G.sceneManager.setScene(new CallbackScene(new MissleShopCallback(this)));
      }
    }
  }
}
