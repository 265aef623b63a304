package com.talvovex.apache.scene;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Sets the scene's autoScrolling flag false on touch down and true on touch up, and passes both
 * events on.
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
    return super.touchDown(event, x, y, pointer, button);
  }

  @Override
  public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    aboutScene.autoScrolling = true;
    super.touchUp(event, x, y, pointer, button);
  }
}
