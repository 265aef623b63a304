/*
 * Runnable for the about screen's back button; it calls AboutScene.onBackPressed to reach the main
 * menu.
 */
package com.talvovex.apache.scene;

class AboutBackAction implements Runnable {

  final AboutScene aboutScene;

  AboutBackAction(AboutScene aboutScene) {
    this.aboutScene = aboutScene;
  }

  @Override
  public void run() {
    aboutScene.onBackPressed();
  }
}
