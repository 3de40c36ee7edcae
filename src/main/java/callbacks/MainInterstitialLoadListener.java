/*
 * The Facebook counterpart of MainAdLoaderListener. Success shows MainActivity's interstitialAd
 * field, and an error prints the config task's interstitial id with the error message, leaving the
 * screen without that ad.
 */
package callbacks;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.velvolin.GrandPieceOnline.Activites.MainActivity;

import data.AdUnitIdsTask;

/**
 * Shows the main screen's Facebook interstitial once it has loaded, and prints a failure with the
 * unit id it was asked for.
 */
public class MainInterstitialLoadListener implements InterstitialAdListener {
    public final MainActivity activity;
    public final AdUnitIdsTask config;

    public MainInterstitialLoadListener(MainActivity activity, AdUnitIdsTask config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        this.activity.interstitialAd.show();
    }

    @Override
    public void onError(InterstitialAd ad, AdError error) {
        // interstitialUnitId is read at failure time, so it shows whatever the config task holds
        // then, and null if the task has not set it.
        System.out.println("Interstitial " + this.config.interstitialUnitId + " failed: " + error.getErrorMessage());
    }
}
