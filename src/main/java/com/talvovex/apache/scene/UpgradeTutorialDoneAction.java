/*
 * Finishes the upgrade tutorial: it saves the cleared flag, disposes the overlay, detaches it from
 * the upgrade UI, then shows that UI's stage again.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class UpgradeTutorialDoneAction implements Runnable {

    final TutorialScene scene;

    UpgradeTutorialDoneAction(TutorialScene scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        G.config.setTutorialUpgradeScene(false);
        G.configSaver.save();

        scene.dispose();
        scene.levelShare.getUiUpgradeScene().setTutorial(null);
        scene.levelShare.getUiUpgradeScene().showStage();
    }

}
