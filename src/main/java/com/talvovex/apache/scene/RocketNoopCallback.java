/*
 * Runnable holding an UpgradeScene; its run method does nothing.
 */
package com.talvovex.apache.scene;

class RocketNoopCallback implements Runnable {

  final UpgradeScene scene;

  RocketNoopCallback(UpgradeScene scene) {
    this.scene = scene;
  }

  @Override
  public void run() {
  }
}
