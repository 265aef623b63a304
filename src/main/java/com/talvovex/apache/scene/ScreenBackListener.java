/*
 * Click listener that sends any click on its actor to FriendsLevelScreen.onBackPressed, so a tap
 * takes the same path as that screen's back handling.
 */
package com.talvovex.apache.scene;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ScreenBackListener extends ClickListener {
    final FriendsLevelScreen scene;

    ScreenBackListener(FriendsLevelScreen scene) {
        this.scene = scene;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        scene.onBackPressed();
    }
}
