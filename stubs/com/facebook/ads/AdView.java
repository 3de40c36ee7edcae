package com.facebook.ads;

import android.content.Context;

import r1.h_2;

/**
 * Stand-in for the Facebook Audience Network banner view. No ad service is reached and no ad is
 * rendered: it loads and shows as the AdMob-type banner stand-in does, with the placement id as
 * its unit id.
 */
public class AdView extends h_2 {
    public final AdSize size;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setAdUnitId(placementId);
        this.size = size;
    }

    public void loadAd() {
        a(null);
    }
}
