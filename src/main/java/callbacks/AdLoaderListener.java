package callbacks;

import com.velvolin.GrandPieceOnline.Activites.ActivityLoading;

import r1.c_2;

/**
 * Shows the splash screen's AdMob-type interstitial once it has loaded.
 */
public class AdLoaderListener extends c_2 {
    public final ActivityLoading loading;

    public AdLoaderListener(ActivityLoading loading) {
        this.loading = loading;
    }

    @Override
    public void onAdLoaded() {
        this.loading.adLoader.show();
    }
}
