/*
 * Stand-in for Heyzap's interstitial ad: a fetch makes one ad available, a display shows it (its log
 * line) and uses it up. No network and no real ads; each call logs one line under this class's name.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {
	private static boolean available;

	public static void fetch() {
		Log.i("InterstitialAd", "fetch");
		available = true;
	}

	public static boolean isAvailable() {
		Log.i("InterstitialAd", "isAvailable " + available);
		return available;
	}

	public static void display(Activity activity) {
		Log.i("InterstitialAd", "display");
		available = false;
	}
}
