package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the Facebook Audience Network interstitial ad. No ad service is reached and no ad
 * is rendered: a load answers later on the main looper, to the listener of its config, and
 * succeeds for a non-empty placement id. A destroyed ad answers no more.
 */
public class InterstitialAd {
    public final Context context;
    public final String placementId;
    public boolean loaded;
    public boolean shown;
    public boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /** Loads with no listener. */
    public void loadAd() {
        loadAd(buildLoadAdConfig().build());
    }

    public void loadAd(final InterstitialLoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Unlike the SDK, which asks the ad network, success here depends only on a
                // non-empty placement id.
                loaded = placementId != null && !placementId.isEmpty();
                if (config.listener == null || destroyed) {
                    return;
                }
                if (loaded) {
                    config.listener.onAdLoaded(InterstitialAd.this);
                } else {
                    config.listener.onError(InterstitialAd.this, new AdError("Invalid placement id: " + placementId));
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void show() {
        // Only sets shown and logs, where the SDK displays a full-screen ad.
        if (loaded) {
            shown = true;
            Log.i("InterstitialAd", "interstitial shown: " + placementId);
        }
    }

    public static class InterstitialAdLoadConfigBuilder {
        public InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static class InterstitialLoadAdConfig {
        public final InterstitialAdListener listener;

        public InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
