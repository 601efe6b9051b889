package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

/**
 * Stand-in for the vivo rewarded video ad (an ad service, not rebuilt): the video is a plain view
 * in a dialog, and dismissing it counts as watched to the end.
 */
public class UnifiedVivoRewardVideoAd {

    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoRewardVideoAdListener listener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        if (StandInAd.load("reward", adParams)) {
            listener.onAdReady();
        } else {
            listener.onAdFailed(StandInAd.notStarted());
        }
    }

    public void showAd() {
        StandInAd.showInDialog(activity, "Reward video", Color.rgb(0, 120, 60),
                listener::onAdShow, listener::onAdClick, () -> {
                    listener.onRewardVerify();
                    listener.onAdClose();
                });
    }
}
