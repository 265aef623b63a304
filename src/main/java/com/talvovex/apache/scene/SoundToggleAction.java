/*
 * Flips the saved sound setting and swaps the sound checkbox's up and down images so up always
 * shows the new state, then saves the config.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class SoundToggleAction implements Runnable {

    final SettingsScene scene;

    SoundToggleAction(SettingsScene scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        // E.g. with sound on, it is turned off, up becomes unchecked and pressing shows checked.
        if (G.config.isSoundEnable()) {
            G.config.setSoundEnable(false);
            scene.soundButton.getStyle().up = scene.uncheckedDrawable;
            scene.soundButton.getStyle().down = scene.checkedDrawable;
        } else {
            G.config.setSoundEnable(true);
            scene.soundButton.getStyle().up = scene.checkedDrawable;
            scene.soundButton.getStyle().down = scene.uncheckedDrawable;
        }
        G.configSaver.save();
    }

}
