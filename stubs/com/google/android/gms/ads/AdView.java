package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Stand-in for the AdMob SDK's banner view. No ad service is reached and no ad is rendered: once
 * loaded, on the main looper, with a non-empty unit id it shows a plain box labelled with that id,
 * else it stays empty.
 */
public class AdView extends TextView {
    public AdSize adSize;
    public String unitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Unlike the SDK, which requests a banner, this only shows the unit id as text on
                // a grey background.
                if (unitId != null && !unitId.isEmpty()) {
                    setText(unitId);
                    setBackgroundColor(Color.LTGRAY);
                }
            }
        });
    }
}
