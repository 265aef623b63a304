/*
 * Runnable for the death screen's menu button; it switches to a new MainMenuScene.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class DeathMenuAction implements Runnable {

  final DeathScene deathScene;

  DeathMenuAction(DeathScene deathScene) {
    this.deathScene = deathScene;
  }

  @Override
  public void run() {
    G.sceneManager.setScene(new MainMenuScene());
  }
}
