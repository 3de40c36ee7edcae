package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's ad listener: told on the main looper whether a load succeeded.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
