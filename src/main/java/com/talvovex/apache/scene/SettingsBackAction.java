/*
 * Back button action for SettingsScene; it runs onBackPressed, which returns to the main menu.
 */
package com.talvovex.apache.scene;

class SettingsBackAction implements Runnable {

    final SettingsScene scene;

    SettingsBackAction(SettingsScene scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        scene.onBackPressed();
    }

}
