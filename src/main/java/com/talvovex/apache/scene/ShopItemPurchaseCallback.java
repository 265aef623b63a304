/*
 * Receives a completed purchase from the native platform, credits the item's gold amount, saves
 * the config, then refreshes the shop's gold label.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;
import com.talvovex.common.NativeFlatform;

class ShopItemPurchaseCallback implements NativeFlatform.InputResultPurchase {

    final ShopItemBuyAction action;

    ShopItemPurchaseCallback(ShopItemBuyAction action, int itemIndex) {
        this.action = action;
        this.itemIndex = itemIndex;
    }

    private final int itemIndex;

    @Override
    public void purchase(String productId) {
        // The item is found through the stored index, not the productId argument, so the index
        // must still match the shop's items array.
        G.config.increaseGold(action.shop.items[itemIndex]
                .getGoldAmount());
        G.configSaver.save();

        // The label is set after the save, from the updated total held in config.
        action.shop.goldLabel.setText("" + G.config.getGold());
    }

}
