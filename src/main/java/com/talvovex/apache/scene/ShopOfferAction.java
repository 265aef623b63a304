/*
 * Opens the platform's offer screen and logs a shop_item_click event whose item name is a fixed
 * string rather than a shop item's name.
 */
package com.talvovex.apache.scene;

import com.talvovex.common.G;

class ShopOfferAction implements Runnable {
    final CallbackScene shop;

    ShopOfferAction(CallbackScene shop) {
        this.shop = shop;
    }

    @Override
    public void run() {
        G.flatformNative.showOffer();
        G.flatformNative.analytic("shop_item_click", "item_name",
                "tap joy");
    }
}
