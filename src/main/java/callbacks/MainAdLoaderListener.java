/*
 * Success shows MainActivity's adLoader; failure prints the config task's interstitial id with the
 * numeric error code.
 */
package callbacks;

import com.google.android.gms.ads.AdListener;
import com.velvolin.GrandPieceOnline.Activites.MainActivity;

import data.AdUnitIdsTask;

/**
 * Shows the main screen's AdMob interstitial once it has loaded, and prints a failure with the
 * unit id it was asked for.
 */
public class MainAdLoaderListener extends AdListener {
    public final MainActivity activity;
    public final AdUnitIdsTask config;

    public MainAdLoaderListener(MainActivity activity, AdUnitIdsTask config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void onAdLoaded() {
        this.activity.adLoader.show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The id is read when the failure arrives, so it is null if the config task has not set
        // it.
        System.out.println("Interstitial " + this.config.interstitialUnitId + " failed: " + errorCode);
    }
}
