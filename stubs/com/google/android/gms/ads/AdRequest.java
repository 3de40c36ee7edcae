package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's ad request. It carries nothing: no ad service is asked.
 */
public class AdRequest {
    /** The SDK's code for a request it can't serve. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
