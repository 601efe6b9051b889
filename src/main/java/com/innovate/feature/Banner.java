/*
 * Loads a new vivo banner on each showBanner and, once the SDK reports it ready, adds the returned
 * view on top of the activity's content frame. The shared listener reads atTop only when the ad
 * arrives, so the position used is the one from the latest showBanner. hideBanner both detaches
 * the view and destroys the ad object, and showBanner calls it first.
 */
package com.innovate.feature;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.feature_event.EventManager;
import com.example.feature_vivo.R;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Banner ad laid over the activity's content, at the bottom unless asked for the top.
 */
public class Banner {

    private final Activity activity;
    private UnifiedVivoBannerAd bannerAd;
    private View bannerView;
    private boolean atTop;

    public Banner(Activity activity) {
        this.activity = activity;
    }

    public void showBanner(boolean atTop) {
        // Clears any earlier view and ad before the new load starts, so a repeat call replaces the
        // old banner rather than adding a second one.
        hideBanner();
        this.atTop = atTop;
        AdParams adParams = new AdParams.Builder(activity.getString(R.string.banner_id)).build();
        bannerAd = new UnifiedVivoBannerAd(activity, adParams, bannerAdListener);
        bannerAd.loadAd();
    }

    /**
     * Works when nothing has loaded: the null checks skip both the view removal and destroy.
     */
    public void hideBanner() {
        if (bannerView != null && bannerView.getParent() != null) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        bannerView = null;
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }

    private final UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdReady(View view) {
            // The view is kept so hideBanner can later detach it from whatever parent it ends up
            // in.
            bannerView = view;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, atTop ? Gravity.TOP : Gravity.BOTTOM);
            ViewGroup content = activity.findViewById(android.R.id.content);
            // Added last, so the banner is drawn above the game's views; AdsManagerTest finds it
            // as the content frame's last child.
            content.addView(view, params);
            EventManager.instance.onBannerLoaded();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            EventManager.instance.onBannerLoadFailed(vivoAdError.getMsg());
        }

        @Override
        public void onAdShow() {
            EventManager.instance.onBannerImpression();
        }

        @Override
        public void onAdClick() {
            EventManager.instance.onBannerClick();
        }
    };
}
