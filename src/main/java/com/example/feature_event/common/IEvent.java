/*
 * Declares the callbacks an analytics sink must handle: SDK init and its result, then load,
 * trigger, impression, click, close and failure for the banner, interstitial, inters page, reward
 * video, splash and native ads. The failure methods carry the ad SDK's message text, and
 * onNativeAdLoad comes both with and without a message. debugMode returns the sink itself, so a
 * caller can switch it on and keep using the same reference. internalInit takes only a Context,
 * while onInit also takes the channel name.
 */
package com.example.feature_event.common;

import android.content.Context;

/**
 * One analytics sink: the ad classes report each callback through EventManager, which forwards it
 * to every active sink.
 */
public interface IEvent {

    IEvent debugMode(boolean active);

    void onInit(Context context, String channel);

    void onInitSuc();

    void onInitFailed(String message);

    void onBannerLoaded();

    void onBannerLoadFailed(String message);

    void onBannerImpression();

    void onBannerClick();

    void onInterstitialTrigger();

    void onInterstitialLoadFailed(String message);

    void onInterstitialLoaded();

    void onInterstitialImpression();

    void onInterstitialClick();

    void onInterstitialClose();

    void onIntersPageTrigger();

    void onIntersPageLoadFailed(String message);

    void onIntersPageLoaded();

    void onIntersPageImpression();

    void onIntersPageClick();

    void onIntersPageClose();

    void onRewardVideoLoaded();

    void onRewardVideoTrigger();

    void onRewardVideoOpen();

    void onRewardVideoImpression();

    void onRewardVideoClick();

    void onRewardVideoClose();

    void onRewardVideoComplete();

    void onRewardedVideoAdShowFailed(String message);

    void onSplashTrigger();

    void onSplashAdLoad();

    void onSplashAdLoadFailed(String message);

    void onSplashAdClicked();

    void onSplashAdShowed();

    void onSplashAdShowFailed(String message);

    void onSplashAdDismissed();

    void onNativeAdLoad();

    void onNativeAdLoad(String message);

    void onNativeAdFailed(String message);

    void onNativeAdClicked();

    void onNativeAdShowed();

    void onNativeAdClosed();

    void onNativeAdTrigger();

    void internalInit(Context context);
}
