/*
 * Continue button action on the victory screen; switches to a new UpgradeScene constructed with
 * true.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class VictoryContinueAction implements Runnable {

  final VictoryScene victoryScene;

  VictoryContinueAction(VictoryScene victoryScene) {
    this.victoryScene = victoryScene;
  }

  @Override
  public void run() {
    G.sceneManager.setScene(new UpgradeScene(true));
  }
}
