/*
 * Drives AdsManager end to end under Robolectric. Each test starts from a fresh AdsManager and SDK
 * init, may serve a remote config from a local HTTP server through startAds, and then checks the
 * dialogs and views the ads produce. Two UnityHost recorders carry the results: engineMessages
 * holds the messages sent to the engine and events holds the analytics events. idle advances the
 * main looper by the given milliseconds, so delayed steps run only when a test asks for them.
 */
package com.priletec.ads;

import static com.priletec.ads.UnityHost.engineMessages;
import static com.priletec.ads.UnityHost.events;
import static com.priletec.ads.UnityHost.idle;
import static com.priletec.ads.UnityHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.feature_vivo.R;
import com.sun.net.httpserver.HttpServer;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    /**
     * Remote config that keeps interstitials enabled.
     */
    private static final String CONFIG_ON = "{\"isShowInter\": true}";

    private Activity activity;
    private HttpServer server;
    private AdsManager ads;

    @Before
    public void setUp() throws Exception {
        // Reset before initSdk so no manager state carries over from an earlier test.
        UnityHost.resetAdsManager();
        KKApplication.initSdk();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ads = AdsManager.instance();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * The order matters. The config is served first, then the manager is reset so the fresh
     * instance reads it during initAds. The server lives only for that call, and server is nulled
     * so tearDown doesn't stop it twice. A second startAds in one test therefore starts over with
     * a new manager and config.
     */
    private void startAds(String config) throws Exception {
        server = UnityHost.serveConfig(activity, config);
        UnityHost.resetAdsManager();
        ads = AdsManager.instance();
        UnityHost.initAds(activity);
        server.stop(0);
        server = null;
    }

    @Test
    public void remoteSwitchOffStopsInterstitials() throws Exception {
        startAds("{\"isShowInter\": false}");
        // After a successful init the engine is expected to receive INIT_SUCCEED twice; the other
        // tests' expected lists start the same way.
        assertEquals(Arrays.asList("INIT_SUCCEED", "INIT_SUCCEED"), engineMessages());

        assertFalse(ads.hasInterstitial(activity));
        assertFalse(ads.hasIntersPage(activity));
        ads.showInterstitial(activity, "");
        ads.showIntersPage(activity, "");
        ads.showInterstitialForUnlock(activity, "");
        // 6000 ms is past the 5000 ms after which the unlock interstitial appears in
        // interstitialForUnlockShowsLaterWithoutEngineMessages, so nothing shows even after the
        // delay.
        idle(6000);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(events().contains("interstitial_trigger"));
    }

    @Test
    public void brokenOrAbsentConfigLeavesInterstitialsOn() throws Exception {
        // A body that isn't JSON, and a null config, are both expected to leave interstitials
        // available.
        startAds("not json");
        assertTrue(ads.hasInterstitial(activity));

        startAds(null);
        assertTrue(ads.hasInterstitial(activity));
        assertTrue(ads.hasIntersPage(activity));
    }

    @Test
    public void failedAdSdkBuildsNoAds() {
        // An empty app id is expected to fail init and leave no ad ready of any kind.
        ads.initAdSDK(activity, "");

        assertFalse(ads.hasInterstitial(activity));
        assertFalse(ads.hasIntersPage(activity));
        assertFalse(ads.hasRewardVideo(activity));
    }

    @Test
    public void onDestroyAsksAndCancelKeepsRunning() {
        // onDestroy is expected to ask for confirmation in a dialog; its negative button only
        // closes the dialog.
        ads.onDestroy(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void interstitialShowsAndReportsToEngine() throws Exception {
        startAds(CONFIG_ON);
        assertTrue(ads.hasInterstitial(activity));

        ads.showInterstitial(activity, "");
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The tap produces the interstitial_click event; closing the dialog then yields
        // INTERSTITIAL_CLOSE and starts the next load, so hasInterstitial is true again.
        tap(dialog);
        dialog.dismiss();
        idle(0);

        assertEquals(Arrays.asList("INIT_SUCCEED", "INIT_SUCCEED", "INTERSTITIAL_OPEN", "INTERSTITIAL_CLOSE"),
                engineMessages());
        assertEquals(Arrays.asList("interstitial_trigger", "interstitial_show", "interstitial_click"), events());
        assertTrue(ads.hasInterstitial(activity));
    }

    @Test
    public void interstitialForUnlockShowsLaterWithoutEngineMessages() throws Exception {
        startAds(CONFIG_ON);

        ads.showInterstitialForUnlock(activity, "");
        // The unlock path tells the engine INTERSTITIAL_OPEN at once and INTERSTITIAL_CLOSE after
        // 1000 ms, with no dialog yet. The ad itself appears after 5000 ms in total and adds no
        // engine messages, so the count stays at 4.
        assertEquals("INTERSTITIAL_OPEN", engineMessages().get(2));
        idle(1000);
        assertEquals("INTERSTITIAL_CLOSE", engineMessages().get(3));
        assertNull(ShadowDialog.getLatestDialog());

        idle(4000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        idle(0);
        assertEquals(4, engineMessages().size());
        assertTrue(events().contains("interstitial_show"));
    }

    @Test
    public void rewardVideoCompletesOrFails() throws Exception {
        startAds(CONFIG_ON);
        assertTrue(ads.hasRewardVideo(activity));

        // The first call shows the video. The second, made while it is open, finds nothing ready
        // and sends REWARD_FAILED. Dismissing the dialog then gives REWARD_COMPLETE followed by
        // REWARD_CLOSE.
        ads.showRewardVideo(activity, "level");
        idle(0);
        ads.showRewardVideo(activity, "level");
        ShadowDialog.getLatestDialog().dismiss();
        idle(0);

        assertEquals(Arrays.asList("INIT_SUCCEED", "INIT_SUCCEED", "REWARD_FAILED", "REWARD_COMPLETE", "REWARD_CLOSE"),
                engineMessages());
        assertEquals(Arrays.asList("reward_trigger", "reward_show", "reward_trigger"), events());
        assertTrue(ads.hasRewardVideo(activity));
    }

    @Test
    public void bannerSitsAtBottomUntilHidden() throws Exception {
        startAds(CONFIG_ON);
        ViewGroup content = activity.findViewById(android.R.id.content);

        // Called with true, the banner is still expected at the bottom, with its show reported as
        // banner_show.
        ads.showBanner(activity, true);
        idle(0);
        View banner = content.getChildAt(content.getChildCount() - 1);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertTrue(events().contains("banner_show"));

        ads.hideBanner();
        assertNull(banner.getParent());
    }

    @Test
    public void splashShowsOverGameAndEndsWithCountdown() throws Exception {
        // loadSplash is called before init; once startAds completes, the splash screen is expected
        // to be started from the game activity.
        ads.loadSplash(activity, false);
        startAds(CONFIG_ON);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashAdActivity.class.getName(), intent.getComponent().getClassName());

        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class, intent).setup().get();
        idle(0);
        assertNull(splash.getActionBar());
        ViewGroup container = splash.findViewById(R.id.container_splash_ad_view);
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        // Back presses are expected to be ignored while the splash is up.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        // Only when the countdown ends does the splash finish and start the game's main activity.
        idle(UnifiedVivoSplashAd.COUNTDOWN_MS);
        assertTrue(splash.isFinishing());
        assertEquals("com.gameinlife.color.paint.cn.UnityPlayerActivity",
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Arrays.asList("launch_trigger", "launch_show", "launch_click"), events());
        // The engine is expected to get SPLASH_CLICK before SPLASH_IMPRESSION, while events list
        // launch_show before launch_click.
        assertEquals(Arrays.asList("INIT_SUCCEED", "INIT_SUCCEED", "SPLASH_CLICK", "SPLASH_IMPRESSION"),
                engineMessages());
    }

    @Test
    public void splashFailureGoesToGame() {
        // With init failed, the splash screen is expected to finish straight away, open the game
        // and send only SPLASH_FAILED, with no INIT_SUCCEED before it.
        ads.initAdSDK(activity, "");

        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.gameinlife.color.paint.cn.UnityPlayerActivity", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(Arrays.asList("SPLASH_FAILED"), engineMessages());
    }
}
