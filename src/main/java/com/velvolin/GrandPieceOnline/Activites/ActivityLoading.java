/*
 * Splash screen whose onCreate posts twelve LoadingStepRunnable steps 600 ms apart, and each step
 * changes the dot text or the progress bar through runLoadingStep. The final step checks the
 * acceptPolicy flag in the default shared preferences. If it is set, the step opens MainActivity,
 * finishes this screen and starts two splash interstitial loads, one through the gms ads classes
 * and one through com.facebook.ads. Otherwise it opens ActivityPrivacy. onDestroy empties the
 * handler that holds the posted steps.
 */
package com.velvolin.GrandPieceOnline.Activites;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.velvolin.GrandPieceOnline.R;

import callbacks.AdLoaderListener;
import callbacks.InterstitialLoadListener;
import callbacks.LoadingStepRunnable;

import java.util.concurrent.ExecutionException;

import data.AdUnitIdsTask;

public class ActivityLoading extends Activity {
    public com.google.android.gms.ads.InterstitialAd adLoader;
    public InterstitialAd interstitialAd;

    /**
     * new Handler() binds to the looper of the thread that builds the activity, so every step runs
     * on the main thread.
     */
    public Handler handler = new Handler();
    /**
     * Step i is posted with a delay of i times this value, so step 11 fires after 6600 ms.
     */
    public int delayMillis = 600;
    public TextView loadingText;
    public ProgressBar progressBar;

    // Animates the loading text and progress; the last step moves on to the next screen
    public static void runLoadingStep(ActivityLoading loading, int step) {
        // onCreate posts only steps 0 to 11, so the default branch is not reached from there.
        String loadingText;
        switch (step) {
            case 0:
            case 9:
                loadingText = ".";
                break;
            case 1:
            case 4:
            case 7:
                loadingText = "..";
                break;
            case 2:
            case 5:
            case 8:
                loadingText = "...";
                break;
            // Steps 3 and 6 show plain LOADING and return early. Progress rises through 30, 60 and
            // 100 at steps 3, 6 and 10, and no other step touches it.
            case 3:
                loading.setLoadingText("");
                loading.progressBar.setProgress(30);
                return;
            case 6:
                loading.setLoadingText("");
                loading.progressBar.setProgress(60);
                return;
            case 10:
                loading.progressBar.setProgress(100);
                loadingText = "..";
                break;
            case 11:
                // With no stored value, the default false sends the user to ActivityPrivacy. Its
                // accept button stores true, so later runs take this branch.
                if (PreferenceManager.getDefaultSharedPreferences(loading.getApplicationContext()).getBoolean("acceptPolicy", false)) {
                    loading.startActivity(new Intent(loading.getApplicationContext(), MainActivity.class));
                    try {
                        loading.handler.removeCallbacks(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    loading.finish();

                    // Each ad library gets its own AdUnitIdsTask, which is waited on with get() so
                    // that splashInterstitialUnitId is read after the task ends. An interruption
                    // or a task failure is only printed, and the id is read in either case.
                    AdUnitIdsTask config1 = new AdUnitIdsTask();
                    try {
                        config1.execute().get();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }

                    loading.adLoader = new com.google.android.gms.ads.InterstitialAd(loading);
                    loading.adLoader.setAdUnitId(config1.splashInterstitialUnitId);
                    loading.adLoader.loadAd(new AdRequest.Builder().build());
                    loading.adLoader.setAdListener(new AdLoaderListener(loading));

                    AdUnitIdsTask config2 = new AdUnitIdsTask();
                    try {
                        config2.execute().get();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }

                    loading.interstitialAd = new InterstitialAd(loading, config2.splashInterstitialUnitId);
                    loading.interstitialAd.loadAd();
                    InterstitialLoadListener adListener = new InterstitialLoadListener(loading);
                    loading.interstitialAd.loadAd(loading.interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                    return;
                }
                // The privacy path starts no ad loads here; MainActivity is reached later from
                // ActivityPrivacy instead.
                loading.startActivity(new Intent(loading.getApplicationContext(), ActivityPrivacy.class));
                try {
                    loading.handler.removeCallbacks(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loading.finish();
                return;
            default:
                loadingText = "LOADING...";
                break;
        }
        loading.setLoadingText(loadingText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        this.loadingText = findViewById(R.id.loading);
        this.progressBar = findViewById(R.id.progressBar1);
        // Steps i = 0 to 11 are posted at 0, 600, and so on up to 6600 ms. The bound has to reach
        // step 11, because that is the only step that leaves the screen.
        for (int i = 0; i < 12; i++) {
            this.handler.postDelayed(new LoadingStepRunnable(this, i), ((long) this.delayMillis) * i);
        }
    }

    /** Steps still pending when the screen goes away run no more. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Always adds the LOADING prefix, so an empty string shows LOADING on its own and ".." shows
     * LOADING.. on screen.
     */
    public final void setLoadingText(String dot) {
        this.loadingText.setText("LOADING" + dot);
    }
}
