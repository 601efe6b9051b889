/*
 * Loads while the SDK has started; showAd opens a dialog whose show, tap and dismiss call the
 * listener.
 */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

/**
 * Stand-in for the vivo interstitial ad (an ad service, not rebuilt): the ad is a plain view in a
 * dialog.
 */
public class UnifiedVivoInterstitialAd {

    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoInterstitialAdListener listener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        if (StandInAd.load("interstitial", adParams)) {
            listener.onAdReady();
        } else {
            listener.onAdFailed(StandInAd.notStarted());
        }
    }

    public void showAd() {
        StandInAd.showInDialog(activity, "Interstitial ad", Color.rgb(150, 60, 0),
                listener::onAdShow, listener::onAdClick, listener::onAdClose);
    }
}
