/*
 * On a successful AdMob load it shows the interstitial held in the loading activity's adLoader
 * field. A failed load falls to AdListener's empty default and passes silently.
 */
package callbacks;

import com.google.android.gms.ads.AdListener;
import com.velvolin.GrandPieceOnline.Activites.ActivityLoading;

/**
 * Shows the splash screen's AdMob interstitial once it has loaded.
 */
public class AdLoaderListener extends AdListener {
    public final ActivityLoading loading;

    public AdLoaderListener(ActivityLoading loading) {
        this.loading = loading;
    }

    @Override
    public void onAdLoaded() {
        this.loading.adLoader.show();
    }
}
