/*
 * Callback that BoomUpgrade gives to CallbackScene when gold is short; running it opens a new
 * UpgradeScene(false).
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class BoomShopCallback implements Runnable {

  final BoomUpgrade boomUpgrade;

  BoomShopCallback(BoomUpgrade boomUpgrade) {
    this.boomUpgrade = boomUpgrade;
  }

  @Override
  public void run() {
    G.sceneManager.setScene(new UpgradeScene(false));
  }
}
