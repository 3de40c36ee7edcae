package r1;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Stand-in for the obfuscated AdMob-type SDK's banner view. No ad service is reached and no ad is
 * rendered: once loaded, on the main looper, with a non-empty unit id it shows a plain box labelled
 * with that id, else it stays empty.
 */
public class h_2 extends TextView {
    public f_2 adSize;
    public String unitId;

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    /** Loads the banner. */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (unitId != null && !unitId.isEmpty()) {
                    setText(unitId);
                    setBackgroundColor(Color.LTGRAY);
                }
            }
        });
    }
}
