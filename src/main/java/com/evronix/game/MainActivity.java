/*
 * Android entry point that starts the game and gives it this activity as its Interfaz, so game
 * code can call Kill and ShowAds. It also starts the Heyzap and MobileCore ad SDKs and prefetches
 * an interstitial.
 */
package com.evronix.game;

import android.os.Bundle;

import com.belnovan.creepyblast.Inicio;
import com.belnovan.creepyblast.Interfaz;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;

public class MainActivity extends AndroidApplication implements Interfaz{

    private Inicio inicio;
	@Override
	public void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        cfg.useGL20 = true;
        inicio=new Inicio(this);
        // Inicio is built first so the same instance is both the running game and the holder of
        // this interface.
        initialize(inicio, cfg);
        HeyzapAds.start("YOUR_HEYZAP_PUBLISHER_ID", this);
		InterstitialAd.fetch(); //prefetch the interstitial ad so it can be displayed right away
		MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.PRODUCTION,
				MobileCore.AD_UNITS.INTERSTITIAL);
    }

	@Override
	public void Kill() {
		// Ends the app by killing its own process.
		android.os.Process.killProcess(android.os.Process.myPid());
		
	}
	@Override
	public void ShowAds() {
		// Uses a loaded Heyzap interstitial if there is one; otherwise it shows a MobileCore
		// interstitial and fetches another Heyzap ad for next time.
		if (InterstitialAd.isAvailable()){
			InterstitialAd.display(this);
		}else{
			MobileCore.showInterstitial(this, null);
			InterstitialAd.fetch();
		}
		
	}
}
