package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Facebook Audience Network banner view. No ad service is reached and no ad is
 * rendered: it loads and shows as the AdMob banner stand-in does, with the placement id as
 * its unit id.
 */
public class AdView extends com.google.android.gms.ads.AdView {
    public final AdSize size;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setAdUnitId(placementId);
        this.size = size;
    }

    /**
     * Requests no ad, unlike the SDK's loadAd.
     */
    public void loadAd() {
        loadAd(null);
    }
}
