/*
 * Builds MainActivity under Robolectric with a fresh ConfigServer behind each test and checks the
 * guide pager. It covers the first page's content, how Next and Prev move one page and restyle at
 * each end, that touch is ignored, and that the banners and the interstitials a press brings use
 * the served ids.
 */
package com.velvolin.GrandPieceOnline.Activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.sun.net.httpserver.HttpServer;
import com.velvolin.GrandPieceOnline.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import data.AdUnitIdsTask;
import data.Pages;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String DEFAULT_URL = AdUnitIdsTask.configUrl;
    private HttpServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Started before the activity is built, so any config fetch the activity begins goes to
        // this server rather than the default URL.
        server = ConfigServer.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Restores the shared static URL so later test classes start from the default.
        AdUnitIdsTask.configUrl = DEFAULT_URL;
        server.stop(0);
    }

    private int backgroundOf(View button) {
        // Backgrounds are compared by the drawable resource id that Robolectric records when it
        // loads them, not by pixels.
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    @Test
    public void opensOnFirstPageWithPrevDisabled() {
        assertEquals(0, activity.viewPager.getCurrentItem());
        // ViewPager adds the current page's view first, so child 0 is page 0.
        View page = activity.viewPager.getChildAt(0);
        assertEquals(Pages.titles[0], ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals(Pages.contents[0], ((TextView) page.findViewById(R.id.text)).getText().toString());
        assertEquals(Pages.images[0], shadowOf(((ImageView) page.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        assertFalse(activity.prevButton.isClickable());
        assertEquals(R.drawable.sp_button_disable, backgroundOf(activity.prevButton));
    }

    @Test
    public void nextAndPrevMoveOnePageAndSetTheButtons() {
        int last = Pages.titles.length - 1;
        // With the three pages in Pages this clicks Next twice. Page 1 keeps Next visible, and
        // page 2, the last, hides it. From page 1 on, Prev is clickable with the sp_button_next
        // background.
        for (int page = 1; page <= last; page++) {
            activity.nextButton.performClick();
            assertEquals(page, activity.viewPager.getCurrentItem());
            assertTrue(activity.prevButton.isClickable());
            assertEquals(R.drawable.sp_button_next, backgroundOf(activity.prevButton));
            assertEquals(page == last ? View.INVISIBLE : View.VISIBLE, activity.nextButton.getVisibility());
        }
        // Walking back, Next is visible on every page, and reaching page 0 disables Prev again.
        for (int page = last - 1; page >= 0; page--) {
            activity.prevButton.performClick();
            assertEquals(page, activity.viewPager.getCurrentItem());
            assertEquals(View.VISIBLE, activity.nextButton.getVisibility());
        }
        assertFalse(activity.prevButton.isClickable());
        assertEquals(R.drawable.sp_button_disable, backgroundOf(activity.prevButton));
    }

    @Test
    public void twoPagesKeepPrevAndNextUsable() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // Set on the activity before setup runs onCreate, so its pager has two pages and page 1 is
        // the last page right after the first.
        controller.get().pageTitles = new String[] {Pages.titles[0], Pages.titles[1]};
        MainActivity twoPages = controller.setup().get();
        twoPages.nextButton.performClick();
        assertEquals(1, twoPages.viewPager.getCurrentItem());
        assertTrue(twoPages.prevButton.isClickable());
        twoPages.prevButton.performClick();
        assertEquals(0, twoPages.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, twoPages.nextButton.getVisibility());
    }

    @Test
    public void pagerIgnoresSwipes() {
        long now = SystemClock.uptimeMillis();
        // One ACTION_DOWN at (300, 100) is enough. With touch off, both handlers return false, so
        // no drag can begin and the page stays at 0.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 100, 0);
        assertFalse(activity.viewPager.onInterceptTouchEvent(down));
        assertFalse(activity.viewPager.onTouchEvent(down));
        assertEquals(0, activity.viewPager.getCurrentItem());
    }

    @Test
    public void bannersCarryServedIdAndPressShowsBothInterstitials() {
        // Runs the banners' posted loads, which set each banner's text to its unit id.
        shadowOf(Looper.getMainLooper()).idle();
        // Child 0 is the AdMob banner and child 1 the Facebook one. The Facebook AdView here
        // extends the AdMob one, so both show their id as text.
        com.google.android.gms.ads.AdView banner = (com.google.android.gms.ads.AdView) activity.adContainer.getChildAt(0);
        AdView bannerAd = (AdView) activity.adContainer.getChildAt(1);
        assertEquals(ConfigServer.BANNER_ID, banner.getText().toString());
        assertEquals(ConfigServer.BANNER_ID, bannerAd.getText().toString());

        // A Next press brings the main interstitials; idle then runs their posted load callbacks,
        // which call show.
        activity.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConfigServer.INTERSTITIAL_ID, activity.adLoader.unitId);
        assertTrue(activity.adLoader.shown);
        assertEquals(ConfigServer.INTERSTITIAL_ID, activity.interstitialAd.placementId);
        assertTrue(activity.interstitialAd.shown);
    }
}
