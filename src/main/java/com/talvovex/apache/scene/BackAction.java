/*
 * Runnable that forwards a button press to the CallbackScene's onBackPressed handler.
 */
package com.talvovex.apache.scene;

class BackAction implements Runnable {
    final CallbackScene shop;

    BackAction(CallbackScene shop) {
        this.shop = shop;
    }

    @Override
    public void run() {
        shop.onBackPressed();
    }
}
