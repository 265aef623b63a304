/*
 * Runnable holding an UpgradeScene; its run method does nothing.
 */
package com.talvovex.apache.scene;

class MissleNoopCallback implements Runnable {

  final UpgradeScene scene;

  MissleNoopCallback(UpgradeScene scene) {
    this.scene = scene;
  }

  @Override
  public void run() {
  }
}
