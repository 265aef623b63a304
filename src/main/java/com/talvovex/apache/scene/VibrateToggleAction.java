/*
 * Flips the saved vibration setting and swaps the vibrate checkbox images so up shows the new
 * state; the config is saved after either branch.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class VibrateToggleAction implements Runnable {

    final SettingsScene scene;

    VibrateToggleAction(SettingsScene scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        // E.g. with vibration off, it is enabled, up becomes checked and down becomes unchecked.
        if (G.config.isVibrateEnable()) {
            G.config.setVibrateEnable(false);
            scene.vibrateButton.getStyle().up = scene.uncheckedDrawable;
            scene.vibrateButton.getStyle().down = scene.checkedDrawable;
        } else {
            G.config.setVibrateEnable(true);
            scene.vibrateButton.getStyle().up = scene.checkedDrawable;
            scene.vibrateButton.getStyle().down = scene.uncheckedDrawable;
        }
        G.configSaver.save();
    }

}
