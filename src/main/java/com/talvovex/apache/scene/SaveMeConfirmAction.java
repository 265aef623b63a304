/*
 * Pays for a revive from the SaveMeScene and restores the player, or opens a CallbackScene when
 * there is not enough gold.
 */
package com.talvovex.apache.scene;

import com.artemis.Entity;
import com.talvovex.apache.component.TransformComponent;
import com.talvovex.apache.specific.U;
import com.talvovex.common.G;

class SaveMeConfirmAction implements Runnable {

    final SaveMeScene scene;

    SaveMeConfirmAction(SaveMeScene scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        // The price is looked up through the current save-me count, the same lookup the dialog's
        // label used, so the charge matches the text shown.
        if (G.config.getGold() >= scene.levelValues
                .i(U.KI_SAVE_ME[G.config.getSaveMe()])) {
            scene.close();
            G.config.decreaseGold(scene.levelValues.i(U.KI_SAVE_ME[G.config.getSaveMe()]));

            // The count advances only after paying, so this revive is charged at the old tier;
            // once it reaches 59 it stops growing.
            if (G.config.getSaveMe() < 59) {
                G.config.increaseSaveMe(1);
            }

            Entity entityPlayer = scene.levelShare.getEntityPlayer();

            scene.entityFactory.createShield(entityPlayer);

            TransformComponent transformC = entityPlayer
                    .getComponent(TransformComponent.class);
            // 2 / 3f is float division, so y is about 426.667 rather than 426.
            transformC.setXY(101, 426 + 2 / 3f);

            entityPlayer.enable();
            transformC.enableChildren();

            scene.levelShare.setShowSaveMeScene(false);
            // One save after all the changes persists both the gold spent and the new count.
            G.configSaver.save();
        } else {
            // Nothing is charged, and this dialog is not closed on this path.
            G.sceneManager.showScene(new CallbackScene(true));
        }
    }

}
