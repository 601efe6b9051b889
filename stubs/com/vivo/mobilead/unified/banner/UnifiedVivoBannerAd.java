package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

/**
 * Stand-in for the vivo banner ad (an ad service, not rebuilt): the banner is a plain view that
 * reports its show when attached and a tap as a click.
 */
public class UnifiedVivoBannerAd {

    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        if (StandInAd.load("banner", adParams)) {
            listener.onAdReady(StandInAd.view(activity, "Banner ad", Color.rgb(110, 40, 140),
                    listener::onAdShow, listener::onAdClick));
        } else {
            listener.onAdFailed(StandInAd.notStarted());
        }
    }

    public void destroy() {
        Log.i("VivoAdStandIn", "banner " + adParams.getPositionId() + " destroyed");
    }
}
