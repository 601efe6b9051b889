package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

/**
 * Stand-in for the vivo splash ad (an ad service, not rebuilt): a plain view that reports its
 * show, taps, and the end of its countdown on the main looper. It bids a fixed price.
 */
public class UnifiedVivoSplashAd {

    public static final long COUNTDOWN_MS = 3000;
    private static final int PRICE = 100;

    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams adParams;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams adParams) {
        this.activity = activity;
        this.listener = listener;
        this.adParams = adParams;
    }

    public void loadAd() {
        if (!StandInAd.load("splash", adParams)) {
            listener.onAdFailed(StandInAd.notStarted());
            return;
        }
        listener.onAdReady(StandInAd.view(activity, "Splash ad", Color.rgb(0, 90, 160), () -> {
            listener.onAdShow();
            new Handler(Looper.getMainLooper()).postDelayed(listener::onAdTimeOver, COUNTDOWN_MS);
        }, listener::onAdClick));
    }

    public int getPrice() {
        return PRICE;
    }

    public void sendWinNotification(int price) {
        Log.i("VivoAdStandIn", "splash won at " + price);
    }

    public void sendLossNotification(int reason, int price) {
        Log.i("VivoAdStandIn", "splash lost, reason " + reason + ", winner " + price);
    }
}
