/*
 * Menu button action on the victory screen; switches to a new MainMenuScene.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class VictoryMenuAction implements Runnable {

  final VictoryScene victoryScene;

  VictoryMenuAction(VictoryScene victoryScene) {
    this.victoryScene = victoryScene;
  }

  @Override
  public void run() {
    G.sceneManager.setScene(new MainMenuScene());
  }
}
