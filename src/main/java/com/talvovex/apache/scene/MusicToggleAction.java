/*
 * Flips the saved music setting, repaints the settings scene's music checkbox to match, and
 * persists the configuration on every press.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class MusicToggleAction implements Runnable {

    final SettingsScene scene;

    MusicToggleAction(SettingsScene scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        // Up shows the current state and down shows the opposite, so a press previews the value
        // the tap will set; e.g. with music on, it turns off and up becomes the unchecked image.
        if (G.config.isMusicEnable()) {
            G.config.setMusicEnable(false);
            scene.musicButton.getStyle().up = scene.uncheckedDrawable;
            scene.musicButton.getStyle().down = scene.checkedDrawable;
        } else {
            G.config.setMusicEnable(true);
            scene.musicButton.getStyle().up = scene.checkedDrawable;
            scene.musicButton.getStyle().down = scene.uncheckedDrawable;
        }
        G.configSaver.save();
    }

}
