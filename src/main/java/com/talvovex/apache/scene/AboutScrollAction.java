/*
 * Scene2d action that calls AboutScene.scrollStep once and returns true, so it completes after
 * that single step.
 */
package com.talvovex.apache.scene;

import com.badlogic.gdx.scenes.scene2d.Action;

class AboutScrollAction extends Action {

  final AboutScene aboutScene;

  AboutScrollAction(AboutScene aboutScene) {
    super();
    this.aboutScene = aboutScene;
  }

  @Override
  public boolean act(float delta) {
    aboutScene.scrollStep();
    return true;
  }
}
