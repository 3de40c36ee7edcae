/*
 * Links a Facebook interstitial load back to the loading activity. Success shows the ad in the
 * activity's interstitialAd field rather than the ad passed in. An error only prints its message
 * to standard output, so the splash goes on with no ad.
 */
package callbacks;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.velvolin.GrandPieceOnline.Activites.ActivityLoading;

/**
 * Shows the splash screen's Facebook interstitial once it has loaded, and prints the error when it
 * fails.
 */
public class InterstitialLoadListener implements InterstitialAdListener {
    public final ActivityLoading loading;

    public InterstitialLoadListener(ActivityLoading loading) {
        this.loading = loading;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        this.loading.interstitialAd.show();
    }

    @Override
    public void onError(InterstitialAd ad, AdError error) {
        System.out.println("Splash interstitial failed: " + error.getErrorMessage());
    }
}
