/*
 * Play again button action: starts a new GameScene with the death scene's levelIndex, restarting
 * that level.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class DeathPlayAgainAction implements Runnable {

  final DeathScene deathScene;

  DeathPlayAgainAction(DeathScene deathScene) {
    this.deathScene = deathScene;
  }

  @Override
  public void run() {
    G.sceneManager.setScene(new GameScene(deathScene.levelIndex));
  }
}
