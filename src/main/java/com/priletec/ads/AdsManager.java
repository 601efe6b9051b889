/*
 * Wraps the vendor ad and account SDKs behind one lazily created singleton that the game engine
 * calls. initAds starts account login and ad SDK setup. Once the ad SDK reports success, a
 * background thread reads a remote JSON config that can turn interstitials off, and then the UI
 * thread builds the reward, interstitial, splash and banner wrappers and tells the engine
 * INIT_SUCCEED. Until then the wrapper fields are null, so interstitial, reward and banner calls
 * return false or do nothing. Results and ad events reach the engine as string messages through
 * AdsCallbackCenter.
 */
package com.priletec.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import com.bean.BeanRemoteConfig;
import com.example.feature_event.EventManager;
import com.example.feature_vivo.R;
import com.google.gson.Gson;
import com.innovate.feature.Banner;
import com.innovate.feature.Inter;
import com.innovate.feature.Reward;
import com.innovate.feature.Splash;
import com.innovate.feature.oo.OppoSPFUtil;
import com.innovate.feature.oo.Util;
import com.library.feature_apt.PowerNet;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdsManager {

    /**
     * Created on the first call to instance() and reused after that.
     */
    private static AdsManager instance;

    private Reward reward;
    private Banner banner;
    private Inter inter;
    private Splash splash;

    /**
     * Gates the interstitial checks and shows. It starts true and is overwritten from the remote
     * config on the executor thread, so interstitials stay enabled if the fetch is empty or fails
     * to parse.
     */
    private boolean isShowInter = true;

    public static AdsManager instance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    public void setReYunResult(String json) {

    }

    public void getReYunId() {
    }

    public void initAds(Activity activity) {
        // Both SDK inits run on the UI thread, the account SDK first. The ad SDK's success
        // callback does the rest of the setup later.
        activity.runOnUiThread(() -> {
            OppoSPFUtil.getBooleanValue(activity, "key_all_ad_enable", false);
            Util.printLog("vivo sdk inittttttt");
            String appId = activity.getString(R.string.app_id);
            Util.printLog("vivo sdk init" + appId);
            initUnionSDK(activity, appId);
            initAdSDK(activity, appId);
        });
    }

    public void initAdSDK(Activity activity, String appId) {
        VAdConfig adConfig = new VAdConfig.Builder().setMediaId(appId).build();
        VivoAdManager.getInstance().init(activity.getApplication(), adConfig, new VInitCallback() {
            @Override
            public void suceess() {

                // A single-thread executor keeps the network fetch off the thread that delivered
                // the callback. shutdown() below only refuses new tasks, so the submitted fetch
                // still runs and the thread ends after it.
                ExecutorService executor = Executors.newFixedThreadPool(1);
                executor.submit(() -> {
                    String fileText = PowerNet.fetchUrlContent(activity.getString(R.string.remote_config_url));
                    // An empty download leaves isShowInter at its previous value. A parse error is
                    // logged and also leaves it unchanged.
                    if (!TextUtils.isEmpty(fileText)) {
                        try {
                            BeanRemoteConfig remoteConfig = new Gson().fromJson(fileText, BeanRemoteConfig.class);
                            isShowInter = remoteConfig.isShowInter;
                        } catch (Exception e) {
                            Util.printAdLog("remoteConfigError==" + e.getMessage());
                        }
                    }
                    // The wrappers are built back on the UI thread and only after the config read,
                    // so a has or show call made in the meantime sees null and backs off.
                    // INIT_SUCCEED is also sent from the login callback in initUnionSDK, so the
                    // engine may receive it twice.
                    activity.runOnUiThread(() -> {
                        reward = new Reward(activity);
                        inter = new Inter(activity);
                        splash = new Splash(activity);
                        banner = new Banner(activity);

                        if (splash != null) {
                            splash.fetchSplashAd();
                        }

                        AdsCallbackCenter.sendMessageToEngine("INIT_SUCCEED");
                    });
                });
                executor.shutdown();
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                Util.printLog("vivo sdk failed==" + vivoAdError);
            }
        });
    }

    public void initUnionSDK(Activity activity, String appId) {
        VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();

        // 是否通过隐私检测
        vivoConfigInfo.setPassPrivacy(true);
        VivoUnionSDK.initSdk(activity, appId, false, vivoConfigInfo);
        VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String account, String authToken, String uniqueId) {
                Util.printLog("onVivoAccountLogin==" + account + "==" + authToken + "==" + uniqueId);
                AdsCallbackCenter.sendMessageToEngine("INIT_SUCCEED");
            }

            @Override
            public void onVivoAccountLogout(int code) {
                Util.printLog("onVivoAccountLogout==" + code);
            }

            @Override
            public void onVivoAccountLoginCancel() {
                Util.printLog("onVivoAccountLoginCancel==");
            }
        });
        // The account callback is registered before login() so that the login result reaches
        // onVivoAccountLogin above.
        VivoUnionSDK.login(activity);
    }

    public void initSdk(Application application) {
    }

    public void showAppDialog(boolean eu) {

    }

    public void showSplash(Activity activity, boolean force) {

    }

    /**
     * Does not load an ad. It only reports the splash trigger event on the UI thread.
     */
    public void loadSplash(Activity activity, boolean force) {
        Util.printLog("Ads==loadSplash");
        activity.runOnUiThread(() -> EventManager.instance.onSplashTrigger());
    }


    public void showBanner(Activity activity, boolean show) {
        if (banner != null) {
            banner.showBanner(false);
        }
    }

    public void hideBanner() {
        if (banner != null) {
            banner.hideBanner();
        }
        Util.printLog("Unity==CJY==ad", "hideBanner");
    }

    /**
     * When interstitials are disabled this returns before the trigger event. The event therefore
     * counts only calls made while enabled, including calls made before the wrappers exist.
     */
    public boolean hasInterstitial(Activity activity) {

        if (!isShowInter) {
            return false;
        }

        EventManager.instance.onInterstitialTrigger();
        if (inter == null) {
            return false;
        }

        return inter.hasInter();
    }

    /**
     * Same logic as hasInterstitial. Both fire the trigger event on each call, so polling either
     * one repeatedly logs repeated triggers.
     */
    public boolean hasIntersPage(Activity activity) {

        if (!isShowInter) {
            return false;
        }

        EventManager.instance.onInterstitialTrigger();
        if (inter == null) {
            return false;
        }

        return inter.hasInter();
    }


    public void showIntersPage(Activity activity, String extra) {

        if (!isShowInter) {
            return;
        }

        Util.printLog("Ads==showInterstitial");
        if (inter != null) {
            inter.showInter();
        }
    }

    public void showInterstitial(Activity activity, String extra) {

        if (!isShowInter) {
            return;
        }

        Util.printLog("Ads==showInterstitial");
        if (inter != null) {
            inter.showInter();
        }
    }

    /**
     * Tells the engine the interstitial opened and, 1000 ms later, closed, whether or not any ad
     * appears. The real ad is attempted 5000 ms after the call, which is after CLOSE was sent. new
     * Handler() binds to the calling thread's Looper, so this must be called on a thread that has
     * one, such as the UI thread.
     */
    public void showInterstitialForUnlock(Activity activity, String extra) {
        AdsCallbackCenter.sendMessageToEngine("INTERSTITIAL_OPEN");
        new Handler().postDelayed(new Runnable() {
            public void run() {
                AdsCallbackCenter.sendMessageToEngine("INTERSTITIAL_CLOSE");
            }
        }, 1 * 1000);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // hasInterstitial re-checks the remote switch and ad readiness at that moment and
                // fires the trigger event again.
                if (!hasInterstitial(activity)) {
                    return;
                }
                if (inter != null) {
                    inter.showInter(false);
                }

            }
        }, 5 * 1000);

    }

    public boolean hasRewardVideo(Activity activity) {
        if (reward != null) {
            return reward.hasRewardVideo();
        }
        return false;
    }

    public void showRewardVideo(Activity activity, String placement) {
        Util.printLog("Unity==CJY==ad", "showRewardVideo");
        if (reward != null) {
            reward.showRewardVideo(activity, placement);
        }
    }

    public boolean hasNative() {
        return false;
    }

    public void loadNativeAd(Activity activity, double x, double y) {

    }

    public void hideNative() {

    }

    public void showAdByType(String str, String str2) {
        Util.printLog("Unity==CJY==showAdByType", str + "==" + str2);
    }

    public void showAdByType(int i, String str, int i2, int i3, String str2) {
        Util.printLog("Unity==CJY==showAdByType", i + "==" + str + "==" + i2 + "==" + i3 + "==" + str2);
    }

    public void setAdSoundEnable(boolean enable) {

    }

    /**
     * Shows the account SDK's exit dialog. Confirming ends the whole process with System.exit(0),
     * and cancelling leaves the app running.
     */
    public void onDestroy(Activity activity) {
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                System.exit(0);
            }

            @Override
            public void onExitCancel() {

            }
        });
    }
}
