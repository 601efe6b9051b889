/*
 * Checks app start and event fan-out under Robolectric. It covers KKApplication.initSdk's calls
 * into ThinkingData, Reyun and the vivo union SDK, read back through UnityHost.logged. It checks
 * that EventManager sends a callback to each sink given to init, and which callbacks the
 * ThinkingData sink turns into events. It also covers KKApplication's channel, process-name and
 * game-database helpers.
 */
package com.priletec.ads;

import static com.priletec.ads.UnityHost.events;
import static com.priletec.ads.UnityHost.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Process;

import com.example.feature_event.EventManager;
import com.example.feature_event.oLab.EventOLab;
import com.example.feature_event.thingking.EventTk;
import com.gameinlife.color.paint.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final Context app = KKApplication.application;

    @Test
    public void initSdkStartsAnalyticsAndUnionSdk() {
        KKApplication.initSdk();

        // The ids and key come from string resources; the Reyun channel is the manifest CHANNEL
        // value, "vivo" as asserted below.
        assertTrue(logged("ThinkingData", "init appId=" + app.getString(R.string.tk_app_id)));
        assertTrue(logged("ReYun", "init key=" + app.getString(R.string.ry_key) + " channel=vivo"));
        assertTrue(logged("VivoUnionSDK", "initSdk appId=" + app.getString(R.string.app_id)));
    }

    @Test
    public void eventsReachEverySinkAndSecondInitReplacesThem() {
        EventManager.instance.init(app, new EventOLab(), new EventTk());
        EventManager.instance.onBannerImpression();
        assertTrue(logged("EventOLab", "onBannerImpression"));
        assertEquals(Arrays.asList("banner_show"), events());

        EventManager.instance.debugMode(true);
        // debugMode reaches the ThinkingData sink, which turns on the SDK's track log.
        assertTrue(logged("ThinkingData", "enableTrackLog true"));

        // A second init replaces the sinks rather than adding to them. The ThinkingData sink no
        // longer hears callbacks, so events stays at one entry.
        EventManager.instance.init(app, new EventOLab());
        EventManager.instance.onBannerClick();
        assertTrue(logged("EventOLab", "onBannerClick"));
        assertEquals(Arrays.asList("banner_show"), events());
    }

    @Test
    public void thinkingDataSinkReportsOnlyTriggerShowAndClick() {
        EventManager.instance.init(app, new EventTk());
        EventManager m = EventManager.instance;
        m.onBannerImpression();
        m.onBannerClick();
        m.onInterstitialTrigger();
        m.onInterstitialImpression();
        m.onInterstitialClick();
        m.onRewardVideoTrigger();
        m.onRewardVideoImpression();
        m.onRewardVideoClick();
        m.onSplashTrigger();
        m.onSplashAdShowed();
        m.onSplashAdClicked();
        m.onNativeAdTrigger();
        m.onNativeAdShowed();
        m.onNativeAdClicked();
        assertEquals(Arrays.asList("banner_show", "banner_click", "interstitial_trigger", "interstitial_show",
                "interstitial_click", "reward_trigger", "reward_show", "reward_click", "launch_trigger",
                "launch_show", "launch_click", "native_trigger", "native_show", "native_click"), events());

        // None of these callbacks maps to a ThinkingData event, so the count stays at the 14
        // recorded above.
        m.onBannerLoaded();
        m.onInterstitialLoaded();
        m.onInterstitialClose();
        m.onIntersPageTrigger();
        m.onIntersPageImpression();
        m.onRewardVideoComplete();
        m.onRewardVideoClose();
        m.onRewardedVideoAdShowFailed("x");
        m.onSplashAdDismissed();
        m.onSplashAdLoadFailed("x");
        m.onNativeAdLoad("x");
        assertEquals(14, events().size());
    }

    @Test
    public void applicationHelpers() throws Exception {
        assertEquals("vivo", KKApplication.getChannelName(app, "CHANNEL"));
        Context unknownPackage = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "no.such.package";
            }
        };
        // A package the system doesn't know yields "" instead of an exception.
        assertEquals("", KKApplication.getChannelName(unknownPackage, "CHANNEL"));

        assertEquals(app.getPackageName(), KKApplication.getProcessName(app, Process.myPid()));
        // A pid with no running process yields null.
        assertNull(KKApplication.getProcessName(app, -1));

        assertFalse(KKApplication.hasUnityGameDb());
        File db = new File(app.getExternalFilesDir(null), "gamedb/db_user.dat");
        // hasUnityGameDb turns true only once gamedb/db_user.dat exists in the app's external
        // files directory.
        assertTrue(db.getParentFile().mkdirs() && db.createNewFile());
        assertTrue(KKApplication.hasUnityGameDb());
    }
}
