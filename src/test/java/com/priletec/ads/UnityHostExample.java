/*
 * Walks through the game's calls once, in order: SDK start, splash, both interstitials, rewarded
 * video, banner, track info and exit. It prints each step's name and the Android log to stdout
 * instead of asserting anything. A local HTTP server serves the remote config for the whole run.
 * Each ad shown in a dialog is tapped and then dismissed, and the main looper is idled so that
 * posted callbacks run between steps.
 */
package com.priletec.ads;

import static com.priletec.ads.UnityHost.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.ViewGroup;

import com.example.feature_vivo.R;
import com.heytap.market.TrackProvider;
import com.sun.net.httpserver.HttpServer;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start: does the Unity game's part once, with Android's log printed. Run with
 * mvn -q test -Dtest=UnityHostExample (surefire's default includes leave it out).
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    private static void step(String name) {
        System.out.println("== " + name);
    }

    /**
     * The tap reaches the listener's onAdClick and the dismiss its onAdClose through the dialog's
     * listeners; idle(0) then runs what they posted.
     */
    private static void tapAndDismiss(Dialog dialog) {
        UnityHost.tap(dialog);
        dialog.dismiss();
        idle(0);
    }

    @Test
    public void playOnce() throws Exception {
        ShadowLog.stream = System.out;
        // The path is read relative to the working directory, and the server answers it at
        // remote_config_url for the config fetch in initAds.
        String config = new String(Files.readAllBytes(Paths.get("stubs/remote_config.json")), "UTF-8");
        HttpServer server = UnityHost.serveConfig(KKApplication.application, config);
        try {
            step("KKApplication.initSdk");
            KKApplication.initSdk();
            Activity game = Robolectric.buildActivity(Activity.class).setup().get();

            step("loadSplash, initAds");
            AdsManager ads = AdsManager.instance();
            ads.loadSplash(game, false);
            // Blocks for up to 10 seconds until two more INIT_SUCCEED messages reach the engine,
            // one from the login and one from the config.
            UnityHost.initAds(game);

            step("SplashAdActivity");
            // The splash activity is built from the intent the game activity last started, so
            // loadSplash must come first.
            Robolectric.buildActivity(SplashAdActivity.class, shadowOf(game).getNextStartedActivity()).setup();
            // Idling for the countdown runs onAdTimeOver, which the splash view posts once it is
            // attached.
            idle(UnifiedVivoSplashAd.COUNTDOWN_MS);

            step("hasInterstitial, showInterstitial");
            System.out.println("hasInterstitial: " + ads.hasInterstitial(game));
            ads.showInterstitial(game, "");
            idle(0);
            tapAndDismiss(ShadowDialog.getLatestDialog());

            step("showInterstitialForUnlock");
            ads.showInterstitialForUnlock(game, "");
            // The main looper is advanced by five seconds of delayed work before the latest dialog
            // is taken.
            idle(5000);
            tapAndDismiss(ShadowDialog.getLatestDialog());

            step("hasRewardVideo, showRewardVideo");
            System.out.println("hasRewardVideo: " + ads.hasRewardVideo(game));
            // Dismissing the reward dialog calls onRewardVerify and then onAdClose, so the reward
            // is granted.
            ads.showRewardVideo(game, "level_reward");
            idle(0);
            tapAndDismiss(ShadowDialog.getLatestDialog());

            step("showBanner, hideBanner");
            ads.showBanner(game, false);
            idle(0);
            ViewGroup content = game.findViewById(android.R.id.content);
            // The banner is taken to be the last child added to the content view; clicking it
            // reports onAdClick.
            content.getChildAt(content.getChildCount() - 1).performClick();
            ads.hideBanner();

            step("getTrackInfo");
            Robolectric.setupContentProvider(TrackProvider.class, "com.heytap.market.TrackProvider")
                    .setTrackInfo("{\"key_track_ref\":\"ref\",\"status_code\":200,\"ext\":\"store\"}");
            System.out.println("track info: " + KKApplication.getTrackInfo());

            step("onDestroy, cancel");
            ads.onDestroy(game);
            // The exit dialog's negative button calls onExitCancel, so the game stays open.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            idle(0);
        } finally {
            // Stopping in finally frees the port even when a step throws.
            server.stop(0);
        }
    }
}
