/*
 * Steps the splash activity's paused looper by its own delayMillis until the splash has started
 * another activity. It then builds whatever activity that intent names and walks its view tree,
 * asserting nothing.
 */
package com.velvolin.GrandPieceOnline.Activites;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The app's start, with Robolectric as its host: launches the launcher activity, prints each
 * loading step, then starts the screen it opened and prints what that shows. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws ClassNotFoundException {
        ActivityLoading loading = Robolectric.buildActivity(ActivityLoading.class).setup().get();
        Intent next = null;
        // The loop ends only when getNextStartedActivity returns an intent; step just counts the
        // advances for the printout.
        for (int step = 0; next == null; step++) {
            System.out.println("step " + step + ": " + loading.loadingText.getText() + " progress " + loading.progressBar.getProgress());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(loading.delayMillis));
            next = shadowOf(loading).getNextStartedActivity();
        }
        // The class is loaded from the intent's component name and built with that same intent, so
        // it sees any extras the splash added.
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("opened " + screen.getClass().getName());
        printTexts(screen.getWindow().getDecorView());
    }

    /**
     * Walks the tree depth-first. A TextView is printed and not descended into, a ViewGroup's
     * children are visited in order, and other views are skipped. Both ad banner classes extend
     * TextView, so their labels print too.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
