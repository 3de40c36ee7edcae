/*
 * Privacy screen whose accept button stores acceptPolicy as true in the default shared
 * preferences, then opens MainActivity and finishes. ActivityLoading reads the same key, so later
 * launches go past this screen.
 */
package com.velvolin.GrandPieceOnline.Activites;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.velvolin.GrandPieceOnline.R;

public class ActivityPrivacy extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        findViewById(R.id.accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ActivityPrivacy.this.getApplicationContext()).edit();
                editor.putBoolean("acceptPolicy", true);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so a later read in ActivityLoading already sees true.
                editor.apply();
                ActivityPrivacy.this.startActivity(new Intent(ActivityPrivacy.this.getApplicationContext(), MainActivity.class));
                ActivityPrivacy.this.finish();
            }
        });
    }
}
