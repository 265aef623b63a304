/*
 * Declines the revive: it closes the dialog first, then switches to a DeathScene for the same
 * level index.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class SaveMeCancelAction implements Runnable {

    final SaveMeScene scene;

    SaveMeCancelAction(SaveMeScene scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        scene.close();
        G.sceneManager.setScene(new DeathScene(scene.levelIndex));
    }

}
