/*
 * Base platform bridge in which every hook for purchases, ads, dialogs, analytics, vibration and
 * Facebook does nothing, and the availability checks return false. Callers such as MyFb reach it
 * through G.flatformNative; with these bodies, fbRequest, fbPublish and showDialogYesNo never
 * invoke their callback or runnable, so anything waiting on them never runs. Only the platform
 * value given to the constructor and the pairing done by the varargs analytic carry behaviour.
 */
package com.talvovex.common;

import com.talvovex.jarvis.social.facebook.FacebookCallback;

import java.util.HashMap;

public class NativeFlatform {

    public final RunSpecific.Platform platform;

    public NativeFlatform(RunSpecific.Platform platform) {
        this.platform = platform;
    }

    public void init() {
    }

    public RunSpecific.Platform getPlatform() {
        return this.platform;
    }

    public void runAffterCreate() {

    }

    public void purchase(String itemId, InputResultPurchase inputResult) {

    }

    public boolean iapIsAvailable() {
        return false;
    }

    public void moreGame(String url) {

    }

    public void showDialogYesNo(String title, String message,
                                String yesLabel, String noLabel, final Runnable runnable) {
    }

    public void showBackgroundMessage(String msg) {

    }

    public void analytic(String name, HashMap<String, String> data) {

    }

    public void onExit() {

    }

    public void vibrate() {

    }

    public void vibrate(long time) {

    }

    public void resume() {

    }

    public void analytic(String name) {

    }

    public final void analytic(String name, Object... data) {
        // Reads data as alternating keys and values, e.g. ("stage", 3, "won", true) gives
        // {stage=3, won=true}; a trailing key without a value is dropped, and toString is called
        // on each element, so a null entry throws. Being final, it always ends in the overridable
        // map version.
        HashMap<String, String> params = new HashMap<String, String>();
        for (int i = 0; i < data.length; i = i + 2) {
            if (i + 1 < data.length) {
                params.put(data[i].toString(), data[i + 1].toString());
            }
        }
        analytic(name, params);
    }

    public void showOffer() {

    }

    public void hideFloatingAds() {

    }

    public void showFloatingAds() {

    }

    public void faceBookPublic(String userMessage, String name, String link) {

    }

    public void getFacebookPageLink(){

    }

    public void fbPublish(String title, String caption, String description,
                          String link, String picture, FacebookCallback callback) {

    }

    public void fbRequest(final String q, FacebookCallback callback) {

    }

    // Does it have Internet connection
    public boolean haveInternetConnection() {
        // Reports no connection unless a subclass overrides it.
        return false;
    }

    public void showPopupAds() {
    }

    public void hidePopAds() {
    }

    public interface InputResultPurchase {
        void purchase(String result);
    }
}
