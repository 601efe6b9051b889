/*
 * Keeps one vivo rewarded video loaded. The constructor loads the first one, onAdReady marks it
 * ready, showRewardVideo consumes it, and onAdClose loads the next. The engine learns the outcome
 * through REWARD_FAILED, REWARD_COMPLETE and REWARD_CLOSE messages. A failed load is only logged
 * and raises no EventManager event.
 */
package com.innovate.feature;

import android.app.Activity;

import com.example.feature_event.EventManager;
import com.example.feature_vivo.R;
import com.innovate.feature.oo.Util;
import com.priletec.ads.AdsCallbackCenter;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

/**
 * Rewarded video ad. One video is loaded at a time; the next is loaded when the shown one closes.
 */
public class Reward {

    private final Activity activity;
    private UnifiedVivoRewardVideoAd rewardVideoAd;
    private boolean isReady;

    public Reward(Activity activity) {
        this.activity = activity;
        loadReward();
    }

    private void loadReward() {
        isReady = false;
        AdParams adParams = new AdParams.Builder(activity.getString(R.string.reward_id)).build();
        rewardVideoAd = new UnifiedVivoRewardVideoAd(activity, adParams, rewardVideoAdListener);
        rewardVideoAd.loadAd();
    }

    public boolean hasRewardVideo() {
        return isReady;
    }

    /**
     * With no loaded video the engine gets REWARD_FAILED at once.
     */
    public void showRewardVideo(Activity activity, String placement) {
        // Reported before the readiness check, so every request counts as a trigger, even one that
        // fails; AdsManagerTest expects two reward_trigger events for one show and one failed
        // request.
        EventManager.instance.onRewardVideoTrigger();
        // Covers both "never loaded" and "already being shown": in either case the engine gets
        // REWARD_FAILED at once and no video is shown.
        if (!isReady) {
            EventManager.instance.onRewardedVideoAdShowFailed("no reward video loaded");
            AdsCallbackCenter.sendMessageToEngine("REWARD_FAILED");
            return;
        }
        // Cleared before the show, so a second request while the video is open takes the failure
        // path above.
        isReady = false;
        rewardVideoAd.showAd();
    }

    private final UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            isReady = true;
            EventManager.instance.onRewardVideoLoaded();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Util.printAdLog("reward onAdFailed : " + vivoAdError.getMsg());
        }

        @Override
        public void onAdShow() {
            EventManager.instance.onRewardVideoImpression();
        }

        @Override
        public void onAdClick() {
            EventManager.instance.onRewardVideoClick();
        }

        @Override
        public void onRewardVerify() {
            // The reward is granted here, before the close: for one video the engine receives
            // REWARD_COMPLETE, then REWARD_CLOSE.
            EventManager.instance.onRewardVideoComplete();
            AdsCallbackCenter.sendMessageToEngine("REWARD_COMPLETE");
        }

        @Override
        public void onAdClose() {
            EventManager.instance.onRewardVideoClose();
            AdsCallbackCenter.sendMessageToEngine("REWARD_CLOSE");
            // Loads the replacement only after the close has been reported, so hasRewardVideo
            // stays false until it is ready.
            loadReward();
        }
    };
}
