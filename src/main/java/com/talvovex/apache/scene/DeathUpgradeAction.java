/*
 * Upgrade button action on the death screen; switches to a new UpgradeScene constructed with true.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class DeathUpgradeAction implements Runnable {

  final DeathScene deathScene;

  DeathUpgradeAction(DeathScene deathScene) {
    this.deathScene = deathScene;
  }

  @Override
  public void run() {
    G.sceneManager.setScene(new UpgradeScene(true));
  }
}
