/*
 * Button action that replaces the current scene with a new GameScene constructed with 61.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class OpenMenuAction implements Runnable {

    final TutorialScene scene;

    OpenMenuAction(TutorialScene scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        G.sceneManager.setScene(new GameScene(61));
    }

}
