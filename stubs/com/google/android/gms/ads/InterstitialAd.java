package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the AdMob SDK's interstitial ad. No ad service is reached and no ad is rendered: a
 * load answers later on the main looper, to the listener set by then, and succeeds for a non-empty
 * unit id.
 */
public class InterstitialAd {
    public final Context context;
    public String unitId;
    public AdListener listener;
    public boolean loaded;
    public boolean shown;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Success depends only on a non-empty unit id, whereas the SDK asks the ad
                // network.
                loaded = unitId != null && !unitId.isEmpty();
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                }
            }
        });
    }

    public void show() {
        // Only flags and logs, where the SDK shows a full-screen ad.
        if (loaded) {
            shown = true;
            Log.i("InterstitialAd", "interstitial shown: " + unitId);
        }
    }
}
