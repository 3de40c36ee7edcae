/*
 * Downloads the ad-unit config on a background thread and stores the three ids in public fields,
 * which callers such as the ad listeners read after the task has run.
 */
package data;

import android.os.AsyncTask;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * Fetches the ad-unit ids from the ad-config URL in the background. The config is a JSON object
 * keyed by the field names. On any failure the exception is printed and the fields stay as they
 * were.
 */
public class AdUnitIdsTask extends AsyncTask<Void, Void, Void> {
    /** Where the config is served; a setting that points at this machine by default. */
    public static String configUrl = "http://localhost:8000/ad_units.json";

    public String splashInterstitialUnitId;
    public String interstitialUnitId;
    public String bannerUnitId;

    @Override
    protected Void doInBackground(Void... params) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(configUrl).openConnection();
            try (InputStream in = connection.getInputStream()) {
                // The \\A delimiter matches only at the start of the input, so next() returns the
                // whole body as one token. An empty body makes next() throw, and the catch below
                // handles it.
                JSONObject config = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                // All three keys are read before the two remaining fields are assigned, so a
                // missing key leaves every field unchanged.
                String splashInterstitial = config.getString("splashInterstitialUnitId");
                String interstitial = config.getString("interstitialUnitId");
                this.bannerUnitId = config.getString("bannerUnitId");
                this.splashInterstitialUnitId = splashInterstitial;
                this.interstitialUnitId = interstitial;
            } finally {
                // Runs even when reading or parsing throws.
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
