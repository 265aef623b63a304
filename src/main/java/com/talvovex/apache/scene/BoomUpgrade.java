/*
 * Buys one boom level. With enough gold and a level below 69, it deducts the current price, raises
 * the level, refreshes the scene's labels and saves. With too little gold, it opens a
 * CallbackScene carrying a BoomShopCallback. With enough gold at level 69, it does nothing.
 */
package com.talvovex.apache.scene;

import com.talvovex.apache.specific.U;
import com.talvovex.common.G;

class BoomUpgrade implements Runnable {

  final UpgradeScene scene;

  BoomUpgrade(UpgradeScene scene) {
    this.scene = scene;
  }

  @Override
  public void run() {
    if (G.config.getGold() >= scene.weaponValues
        .i(U.KI_BOOM_PRICE[G.config.getLevelBoom()])
        && G.config.getLevelBoom() < 69) {
      G.config.decreaseGold(scene.weaponValues.i(U.KI_BOOM_PRICE[G.config
          .getLevelBoom()]));
      scene.goldLabel.setText("" + G.config.getGold());

      G.config.increaseLevelBoom();
      scene.boomPriceLabel
          .setText("" + scene.weaponValues.i(U.KI_BOOM_PRICE[G.config.getLevelBoom()]));

      // The label shows level + 1: going from 5 to 6 shows LV: 7, and reaching 69 shows MAX.
      if (G.config.getLevelBoom() == 69) {
        scene.boomLevelLabel.setText("MAX");
      } else {
        scene.boomLevelLabel.setText("LV: " + (G.config.getLevelBoom() + 1));
      }
      G.configSaver.save();
    } else {
      if (G.config.getGold() < scene.weaponValues.i(U.KI_BOOM_PRICE[G.config.getLevelBoom()])) {
        G.sceneManager.setScene(new CallbackScene(new BoomShopCallback(this)));
      }
    }
  }
}
