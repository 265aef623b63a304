package com.talvovex.apache.scene;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Sets the scene's autoScrolling flag false on touch down and true on touch up. Touch down claims
 * the touch, so that scene2d sends the touch up here.
 */
class AboutTouchListener extends InputListener {

  final AboutScene aboutScene;

  AboutTouchListener(AboutScene aboutScene) {
    super();
    this.aboutScene = aboutScene;
  }

  @Override
  public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    aboutScene.autoScrolling = false;
    return true;
  }

  @Override
  public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    aboutScene.autoScrolling = true;
    super.touchUp(event, x, y, pointer, button);
  }
}
