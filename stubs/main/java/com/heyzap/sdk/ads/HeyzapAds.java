/*
 * Stand-in for Heyzap's ad SDK: no network and no ads, each call only logs one line under this
 * class's name.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class HeyzapAds {
	public static void start(String publisherId, Activity activity) {
		Log.i("HeyzapAds", "start " + publisherId);
	}
}
