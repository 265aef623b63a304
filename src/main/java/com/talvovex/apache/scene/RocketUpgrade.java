/*
 * Buys one rocket level. With enough gold and a level below 69, it deducts the current price,
 * raises the level, refreshes the scene's labels and saves. With too little gold, it opens a
 * CallbackScene carrying a RocketShopCallback. With enough gold at level 69, it does nothing.
 */
package com.talvovex.apache.scene;

import com.talvovex.apache.specific.U;
import com.talvovex.common.G;

class RocketUpgrade implements Runnable {

  final UpgradeScene scene;

  RocketUpgrade(UpgradeScene scene) {
    this.scene = scene;
  }

  @Override
  public void run() {
    if (G.config.getGold() >= scene.weaponValues
        .i(U.KI_ROCKET_PRICE[G.config.getLevelRocket()])
        && G.config.getLevelRocket() < 69) {
      G.config.decreaseGold(scene.weaponValues
          .i(U.KI_ROCKET_PRICE[G.config.getLevelRocket()]));
      scene.goldLabel.setText("" + G.config.getGold());

      G.config.increaseLevelRocket();
      scene.rocketPriceLabel.setText("" + scene.weaponValues.i(U.KI_ROCKET_PRICE[G.config
          .getLevelRocket()]));

      // The price label above already uses the new level, so it shows the next price. The level
      // label shows level + 1: going from 5 to 6 shows LV: 7, and 69 shows MAX.
      if (G.config.getLevelRocket() == 69) {
        scene.rocketLevelLabel.setText("MAX");
      } else {
        scene.rocketLevelLabel.setText("LV: " + (G.config.getLevelRocket() + 1));
      }
      G.configSaver.save();
    } else {
      if (G.config.getGold() < scene.weaponValues.i(U.KI_ROCKET_PRICE[G.config
          .getLevelRocket()])) {
        G.sceneManager.setScene(new CallbackScene(new RocketShopCallback(this)));
      }
    }
  }
}
