/*
 * Static helpers that pass ad requests to the platform held in G, with a random roll deciding
 * whether a popup ad shows.
 */
package com.talvovex.common;

/**
 * Shows and hides the platform's ads.
 */
public class AdsHelper {

	private AdsHelper() {
	}

	/** Shows the banner ad. */
	public static void calculateToShowAds() {
		G.flatformNative.showFloatingAds();
	}

	/** Shows a popup ad with this chance in percent; @return true when shown */
	public static boolean calculateToShowAds(int percent) {
		// nextInt(100) gives 0 to 99, so percent 30 shows the ad on rolls 0 to 29, 30 times in
		// 100. A percent of 0 never shows it, and 100 or more always does.
		if (G.rand.nextInt(100) >= percent) return false;
		G.flatformNative.showPopupAds();
		return true;
	}

	public static void hideAllAds() {
		G.flatformNative.hideFloatingAds();
		G.flatformNative.hidePopAds();
	}
}
