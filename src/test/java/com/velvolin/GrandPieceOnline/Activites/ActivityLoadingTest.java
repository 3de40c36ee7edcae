/*
 * Drives the splash screen under Robolectric's paused main looper, advancing fake time to check
 * several things. These are each timed step, which screen the splash opens according to the stored
 * acceptPolicy flag, and whether the two splash interstitials load from ConfigServer or fail when
 * the config URL is unreachable.
 */
package com.velvolin.GrandPieceOnline.Activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import data.AdUnitIdsTask;

@RunWith(RobolectricTestRunner.class)
public class ActivityLoadingTest {
    /**
     * Captured at class load, so tearDown can undo the URL that ConfigServer.start or a test
     * writes into the shared static field.
     */
    private static final String DEFAULT_URL = AdUnitIdsTask.configUrl;
    private HttpServer server;

    @After
    public void tearDown() {
        AdUnitIdsTask.configUrl = DEFAULT_URL;
        if (server != null) {
            server.stop(0);
        }
    }

    /** Starts the splash screen with the policy accepted and runs it through step 11. */
    private static ActivityLoading launchAcceptedThroughStep11() {
        // Stored before the activity is built, so the splash run takes the accepted path to
        // MainActivity.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("acceptPolicy", true).commit();
        ActivityLoading loading = Robolectric.buildActivity(ActivityLoading.class).setup().get();
        // 6600 ms is 1800 + 1800 + 2400 + 600, the delays traced in
        // firstLaunchAnimatesThenOpensPrivacy. Together they reach the step that starts the next
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6600));
        assertTrue(loading.isFinishing());
        return loading;
    }

    @Test
    public void firstLaunchAnimatesThenOpensPrivacy() {
        ActivityLoading loading = Robolectric.buildActivity(ActivityLoading.class).setup().get();
        // idle runs only tasks already due and does not move the clock, so no delayed step has run
        // yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("LOADING.", loading.loadingText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        assertEquals("LOADING", loading.loadingText.getText().toString());
        assertEquals(30, loading.progressBar.getProgress());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        assertEquals(60, loading.progressBar.getProgress());
        // This brings the total to 6000 ms. The bar is full, but no screen has been started; the
        // last 600 ms below triggers the hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertEquals("LOADING..", loading.loadingText.getText().toString());
        assertEquals(100, loading.progressBar.getProgress());
        assertFalse(loading.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // This test stores no acceptPolicy, so the privacy screen is the one started.
        Intent next = shadowOf(loading).getNextStartedActivity();
        assertEquals(ActivityPrivacy.class.getName(), next.getComponent().getClassName());
        assertTrue(loading.isFinishing());
    }

    @Test
    public void acceptedLaunchOpensMainAndShowsBothSplashInterstitials() throws Exception {
        server = ConfigServer.start();
        ActivityLoading loading = launchAcceptedThroughStep11();
        assertEquals(MainActivity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
        // Lets the ad classes' load callbacks, posted to the main looper, run and call show.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConfigServer.SPLASH_ID, loading.adLoader.unitId);
        assertTrue(loading.adLoader.shown);
        assertEquals(ConfigServer.SPLASH_ID, loading.interstitialAd.placementId);
        assertTrue(loading.interstitialAd.shown);
    }

    @Test
    public void unreachableConfigLeavesIdsNullAndBothAdsFail() {
        // Nothing is expected to listen on port 1, so the fetch fails, the task prints the error
        // and every id stays null.
        AdUnitIdsTask.configUrl = "http://localhost:1/ad_units.json";
        ActivityLoading loading = launchAcceptedThroughStep11();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(loading.adLoader.unitId);
        // With null ids both ad classes treat the load as failed, so show never sets shown.
        assertFalse(loading.adLoader.shown);
        assertNull(loading.interstitialAd.placementId);
        assertFalse(loading.interstitialAd.shown);
    }
}
