/*
 * Same flow as the plain buy action but hands the result to ShopItemPurchaseAltCallback; it starts
 * the native purchase for the item at itemIndex and logs its click.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class ShopItemBuyAltAction implements Runnable {

    final CallbackScene shop;

    ShopItemBuyAltAction(CallbackScene shop, int itemIndex) {
        this.shop = shop;
        this.itemIndex = itemIndex;
    }

    private final int itemIndex;

    @Override
    public void run() {
        // Nothing is credited here; gold arrives only if the platform later calls the callback's
        // purchase method.
        G.flatformNative.purchase(
                shop.items[itemIndex].getProductId(),
                new ShopItemPurchaseAltCallback(this, itemIndex));
        G.flatformNative.analytic("shop_item_click", "item_name",
                shop.items[itemIndex].itemName);
    }

}
