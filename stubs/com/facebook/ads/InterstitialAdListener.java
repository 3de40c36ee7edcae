package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network interstitial listener: told on the main looper
 * whether a load succeeded.
 */
public interface InterstitialAdListener {
    /**
     * The SDK's listener also has click, impression, displayed and dismissed callbacks.
     */
    void onAdLoaded(InterstitialAd ad);

    void onError(InterstitialAd ad, AdError error);
}
