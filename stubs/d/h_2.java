package d;

import android.app.Activity;

/**
 * Stand-in for the obfuscated AppCompat activity that the screens extend: the platform's own
 * Activity, with its default theme and action bar.
 */
public class h_2 extends Activity {
}
