/*
 * Full-screen portrait splash that loads one vendor splash ad into a container and compares its
 * bid with otherAdPrice. On a win it reports the winning price and shows the ad; on a loss it
 * reports the loss. Listener callbacks forward show, click, failure and dismissal to EventManager
 * and to the engine through AdsCallbackCenter.
 */
package com.priletec.ads;

import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.example.feature_event.EventManager;
import com.example.feature_vivo.R;
import com.innovate.feature.BaseActivity;
import com.innovate.feature.oo.Util;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

/**
 * Splash screen. It leaves via goToMainActivity after skip, timeout, a load failure or a lost bid.
 */
public class SplashAdActivity extends BaseActivity {

    private final static String APP_TITLE = "ViVo广告联盟";
    private static final String APP_DESC = "让天下没有难做的广告";


    @Override
    protected int getLayoutRes() {
        // requestWindowFeature only takes effect before the content view is set, so the window
        // flags are applied here, where the layout id is supplied.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 无title
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); // 全屏
        return R.layout.act_splash_ad;
    }

    @Override
    protected void initAdParams() {

    }

    @Override
    protected void initView() {
        // The container must be found and adParams built before the ad object is created, because
        // the constructor takes adParams and showAd later adds the ad view to this container.
        mContainerView = findViewById(R.id.container_splash_ad_view);

        initPortraitParams();
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }


    private void initPortraitParams() {
        String adUnitId = getString(R.string.splash_id);
        AdParams.Builder builder = new AdParams.Builder(adUnitId);
        // 开屏拉取超时时间
        builder.setFetchTimeout(5000);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "涂色日记"));
        // 开屏方向：竖屏
        builder.setSplashOrientation(1);
        adParams = builder.build();
    }

    // 开屏广告
    private UnifiedVivoSplashAd splashAd;
    private ViewGroup mContainerView;//广告容器
    private View adView;//广告视图

    private AdParams adParams;

    /**
     * Price of the competing ad in the bid. At 0, any splash price of 0 or more wins.
     */
    private int otherAdPrice = 0;

    /**
     * Back is swallowed so the user cannot leave before the ad ends or fails.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void showAd() {
        super.showAd();
        // adView is set only in onAdReady, so nothing is added before then. removeAllViews keeps a
        // single ad view in the container.
        if (adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }


    private boolean isForceMain = false;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
            Util.printAdLog("splash onAdShow :");
            EventManager.instance.onSplashAdShowed();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            EventManager.instance.onSplashAdLoadFailed(vivoAdError.getMsg());
            AdsCallbackCenter.sendMessageToEngine("SPLASH_FAILED");
            Util.printAdLog("splash onAdFailed : " + vivoAdError.getMsg());
            goToMainActivity();
        }

        @Override
        public void onAdReady(View view) {
            Util.printAdLog("splash onAdReady :");
            // The view is stored here but shown only if handleBidding finds that the ad won.
            adView = view;
            handleBidding();
        }

        @Override
        public void onAdClick() {
            Util.printAdLog("splash onAdClick :");
            EventManager.instance.onSplashAdClicked();
            AdsCallbackCenter.sendMessageToEngine("SPLASH_CLICK");
        }

        @Override
        public void onAdSkip() {
            Util.printAdLog("splash onADDismissed");
            EventManager.instance.onSplashAdDismissed();
            // Skip and time-over report the same dismissal event and engine message, then leave.
            AdsCallbackCenter.sendMessageToEngine("SPLASH_IMPRESSION");
            goToMainActivity();
        }

        @Override
        public void onAdTimeOver() {
            Util.printAdLog("splash onADDismissed");
            EventManager.instance.onSplashAdDismissed();
            AdsCallbackCenter.sendMessageToEngine("SPLASH_IMPRESSION");
            goToMainActivity();
        }
    };


    /**
     * Starts the main activity by explicit class name inside this package, then finishes the
     * splash so Back does not return to it.
     */
    private void goToMainActivity() {
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName(getPackageName(), "com.gameinlife.color.paint.cn.UnityPlayerActivity");
        intent.setComponent(componentName);
        startActivity(intent);
        finish();
    }


    /**
     * With otherAdPrice 0 and an ad price of 50, the ad wins and reports 1. With an ad price of 0,
     * the computed 1 exceeds it and is clamped to 0. If otherAdPrice were 100 and the price 80,
     * sendLossNotification(1, 100) is called and the splash is left without showing the ad.
     */
    private void handleBidding() {
        if (splashAd != null) {
            // 用户处理竞价逻辑
            Log.d(TAG, "vivo ad price: " + splashAd.getPrice());
            if (splashAd.getPrice() >= otherAdPrice) {
                // 比价赢了调用 sendWinNotification 上报竞胜价
                int secondPrice = otherAdPrice + 1;
                if (secondPrice > splashAd.getPrice()) {
                    // 上报价格不超过本广告出价
                    secondPrice = splashAd.getPrice();
                }
                splashAd.sendWinNotification(secondPrice);
                showAd();
            } else {
                // 比价输了调用 sendLossNotification 上报竞败价，然后进入主界面
                splashAd.sendLossNotification(1, otherAdPrice);
                goToMainActivity();
            }
        }
    }

    protected static final String TAG = "UnifiedSplashPortrait";
}
