/*
 * Keeps one vivo interstitial loaded. The constructor starts the first load, onAdReady marks it
 * ready, showInter consumes it, and onAdClose starts the next load. isReady is cleared both on
 * show and on load, so hasInter is false from the moment an ad is shown until its successor is
 * ready. A failed load is only logged and reported to EventManager; no new load is started there.
 */
package com.innovate.feature;

import android.app.Activity;

import com.example.feature_event.EventManager;
import com.example.feature_vivo.R;
import com.innovate.feature.oo.Util;
import com.priletec.ads.AdsCallbackCenter;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

/**
 * Interstitial ad. One ad is loaded at a time; the next is loaded when the shown one closes.
 */
public class Inter {

    private final Activity activity;
    private UnifiedVivoInterstitialAd interstitialAd;
    private boolean isReady;

    /**
     * Whether the engine hears INTERSTITIAL_OPEN and INTERSTITIAL_CLOSE for the ad being shown.
     */
    private boolean notifyEngine = true;

    public Inter(Activity activity) {
        this.activity = activity;
        loadInter();
    }

    private void loadInter() {
        isReady = false;
        AdParams adParams = new AdParams.Builder(activity.getString(R.string.inter_id)).build();
        interstitialAd = new UnifiedVivoInterstitialAd(activity, adParams, interstitialAdListener);
        interstitialAd.loadAd();
    }

    public boolean hasInter() {
        return isReady;
    }

    public void showInter() {
        showInter(true);
    }

    public void showInter(boolean notifyEngine) {
        if (!isReady) {
            return;
        }
        // Cleared before showAd, so a second call while this ad is on screen returns at the check
        // above instead of showing it again.
        isReady = false;
        // Stored per show: the later onAdShow and onAdClose of this ad read it. showInter() passes
        // true; showInter(false) keeps the engine from hearing about that ad.
        this.notifyEngine = notifyEngine;
        interstitialAd.showAd();
    }

    private final UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            isReady = true;
            EventManager.instance.onInterstitialLoaded();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Util.printAdLog("inter onAdFailed : " + vivoAdError.getMsg());
            EventManager.instance.onInterstitialLoadFailed(vivoAdError.getMsg());
        }

        @Override
        public void onAdShow() {
            EventManager.instance.onInterstitialImpression();
            // With notifyEngine false the impression still reaches EventManager; only the engine
            // message is skipped.
            if (notifyEngine) {
                AdsCallbackCenter.sendMessageToEngine("INTERSTITIAL_OPEN");
            }
        }

        @Override
        public void onAdClick() {
            EventManager.instance.onInterstitialClick();
        }

        @Override
        public void onAdClose() {
            EventManager.instance.onInterstitialClose();
            if (notifyEngine) {
                AdsCallbackCenter.sendMessageToEngine("INTERSTITIAL_CLOSE");
            }
            // Starts the next load right after the close is reported, so hasInter can turn true
            // again; interstitialAd now refers to the new ad object.
            loadInter();
        }
    };
}
