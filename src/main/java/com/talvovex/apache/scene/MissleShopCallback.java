/*
 * Callback that MissleUpgrade gives to CallbackScene when gold is short; running it opens a new
 * UpgradeScene(false).
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class MissleShopCallback implements Runnable {

  final MissleUpgrade missleUpgrade;

  MissleShopCallback(MissleUpgrade missleUpgrade) {
    this.missleUpgrade = missleUpgrade;
  }

  @Override
  public void run() {
    G.sceneManager.setScene(new UpgradeScene(false));
  }
}
