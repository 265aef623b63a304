/*
 * Runnable holding an UpgradeScene; its run method does nothing.
 */
package com.talvovex.apache.scene;

class BoomNoopCallback implements Runnable {

  final UpgradeScene scene;

  BoomNoopCallback(UpgradeScene scene) {
    this.scene = scene;
  }

  @Override
  public void run() {
  }
}
