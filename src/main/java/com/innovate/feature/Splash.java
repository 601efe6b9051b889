package com.innovate.feature;

import android.app.Activity;
import android.content.Intent;

import com.priletec.ads.SplashAdActivity;

/**
 * Starts the splash ad screen over the game's activity; when it ends, it starts the game's main
 * activity.
 */
public class Splash {

    private final Activity activity;

    public Splash(Activity activity) {
        this.activity = activity;
    }

    public void fetchSplashAd() {
        // Only starts the screen; loading the ad and moving on to the game happen in
        // SplashAdActivity.
        activity.startActivity(new Intent(activity, SplashAdActivity.class));
    }
}
