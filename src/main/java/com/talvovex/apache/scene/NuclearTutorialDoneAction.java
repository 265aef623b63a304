/*
 * Ends the nuclear tutorial: it clears and saves the config flag, detaches the overlay from the
 * game UI, fires the nuclear, then disposes the overlay stage.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class NuclearTutorialDoneAction implements Runnable {

    final TutorialScene scene;

    NuclearTutorialDoneAction(TutorialScene scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        G.config.setTutorialNuclear(false);
        G.configSaver.save();
        scene.levelShare.getUiGameScene().clearTutorial();
        scene.levelShare.getUiGameScene().setTutorial(null);
        scene.levelShare.getUiGame().useNuclear();
        // Disposal comes last, after every use of the scene's levelShare.
        scene.dispose();
    }

}
