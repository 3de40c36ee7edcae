/*
 * Checks that one click on the accept button stores acceptPolicy as true in the default shared
 * preferences, starts MainActivity and finishes the privacy screen. That stored flag is what sends
 * the splash straight to MainActivity.
 */
package com.velvolin.GrandPieceOnline.Activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import com.velvolin.GrandPieceOnline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityPrivacyTest {

    @Test
    public void acceptStoresFlagAndOpensMain() {
        ActivityPrivacy privacy = Robolectric.buildActivity(ActivityPrivacy.class).setup().get();
        privacy.findViewById(R.id.accept).performClick();

        // The false default makes a missing write fail the assertion.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(privacy).getBoolean("acceptPolicy", false));
        assertEquals(MainActivity.class.getName(), shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(privacy.isFinishing());
    }
}
