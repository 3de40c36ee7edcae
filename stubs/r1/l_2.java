package r1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the obfuscated AdMob-type SDK's interstitial ad. No ad service is reached and no ad
 * is rendered: a load answers later on the main looper, to the listener set by then, and succeeds
 * for a non-empty unit id.
 */
public class l_2 {
    /** The SDK's code for a request it can't serve. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public final Context context;
    public String unitId;
    public c_2 listener;
    public boolean loaded;
    public boolean shown;

    public l_2(Context context) {
        this.context = context;
    }

    /** Sets the unit id. */
    public void c(String unitId) {
        this.unitId = unitId;
    }

    /** Sets the listener. */
    public void b(c_2 listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = unitId != null && !unitId.isEmpty();
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
                }
            }
        });
    }

    public void show() {
        if (loaded) {
            shown = true;
            Log.i("l_2", "interstitial shown: " + unitId);
        }
    }
}
