/*
 * Callback that RocketUpgrade gives to CallbackScene when gold is short; running it opens a new
 * UpgradeScene(false).
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class RocketShopCallback implements Runnable {

  final RocketUpgrade rocketUpgrade;

  RocketShopCallback(RocketUpgrade rocketUpgrade) {
    this.rocketUpgrade = rocketUpgrade;
  }

  @Override
  public void run() {
    G.sceneManager.setScene(new UpgradeScene(false));
  }
}
