/*
 * Implements every IEvent callback by writing one debug log line that holds the callback's name,
 * plus the message when the caller passes one. It keeps no state and calls nothing besides
 * android.util.Log, so adding it as a sink changes no other behaviour. Each callback hands its own
 * name and either its message or null to the private log helper, which builds the line.
 */
package com.example.feature_event.oLab;

import android.content.Context;
import android.util.Log;

import com.example.feature_event.common.IEvent;

/**
 * Log sink: writes every callback it receives to android.util.Log under its own tag, with the
 * message where one is passed.
 */
public class EventOLab implements IEvent {

    /**
     * AppStartTest looks for lines under this exact tag, so renaming it breaks those assertions.
     */
    private static final String TAG = "EventOLab";

    @Override
    public IEvent debugMode(boolean active) {
        // The flag is only logged, as "true" or "false"; logging itself is not switched on or off
        // by it. Returning this lets a caller chain further calls on the sink.
        log("debugMode", String.valueOf(active));
        return this;
    }

    @Override
    public void onInit(Context context, String channel) {
        // Only the channel is written; the context is neither used nor kept.
        log("onInit", channel);
    }

    @Override
    public void onInitSuc() {
        // Callbacks without a message pass null, so the line is just the callback name, for
        // example "onInitSuc".
        log("onInitSuc", null);
    }

    @Override
    public void onInitFailed(String message) {
        // A null message from the caller gives the same line as a callback with no message: just
        // "onInitFailed".
        log("onInitFailed", message);
    }

    @Override
    public void onBannerLoaded() {
        log("onBannerLoaded", null);
    }

    @Override
    public void onBannerLoadFailed(String message) {
        log("onBannerLoadFailed", message);
    }

    @Override
    public void onBannerImpression() {
        log("onBannerImpression", null);
    }

    @Override
    public void onBannerClick() {
        log("onBannerClick", null);
    }

    @Override
    public void onInterstitialTrigger() {
        log("onInterstitialTrigger", null);
    }

    @Override
    public void onInterstitialLoadFailed(String message) {
        log("onInterstitialLoadFailed", message);
    }

    @Override
    public void onInterstitialLoaded() {
        log("onInterstitialLoaded", null);
    }

    @Override
    public void onInterstitialImpression() {
        log("onInterstitialImpression", null);
    }

    @Override
    public void onInterstitialClick() {
        log("onInterstitialClick", null);
    }

    @Override
    public void onInterstitialClose() {
        log("onInterstitialClose", null);
    }

    @Override
    public void onIntersPageTrigger() {
        log("onIntersPageTrigger", null);
    }

    @Override
    public void onIntersPageLoadFailed(String message) {
        log("onIntersPageLoadFailed", message);
    }

    @Override
    public void onIntersPageLoaded() {
        log("onIntersPageLoaded", null);
    }

    @Override
    public void onIntersPageImpression() {
        log("onIntersPageImpression", null);
    }

    @Override
    public void onIntersPageClick() {
        log("onIntersPageClick", null);
    }

    @Override
    public void onIntersPageClose() {
        log("onIntersPageClose", null);
    }

    @Override
    public void onRewardVideoLoaded() {
        log("onRewardVideoLoaded", null);
    }

    @Override
    public void onRewardVideoTrigger() {
        log("onRewardVideoTrigger", null);
    }

    @Override
    public void onRewardVideoOpen() {
        log("onRewardVideoOpen", null);
    }

    @Override
    public void onRewardVideoImpression() {
        log("onRewardVideoImpression", null);
    }

    @Override
    public void onRewardVideoClick() {
        log("onRewardVideoClick", null);
    }

    @Override
    public void onRewardVideoClose() {
        log("onRewardVideoClose", null);
    }

    @Override
    public void onRewardVideoComplete() {
        log("onRewardVideoComplete", null);
    }

    @Override
    public void onRewardedVideoAdShowFailed(String message) {
        log("onRewardedVideoAdShowFailed", message);
    }

    @Override
    public void onSplashTrigger() {
        log("onSplashTrigger", null);
    }

    @Override
    public void onSplashAdLoad() {
        log("onSplashAdLoad", null);
    }

    @Override
    public void onSplashAdLoadFailed(String message) {
        log("onSplashAdLoadFailed", message);
    }

    @Override
    public void onSplashAdClicked() {
        log("onSplashAdClicked", null);
    }

    @Override
    public void onSplashAdShowed() {
        log("onSplashAdShowed", null);
    }

    @Override
    public void onSplashAdShowFailed(String message) {
        log("onSplashAdShowFailed", message);
    }

    @Override
    public void onSplashAdDismissed() {
        log("onSplashAdDismissed", null);
    }

    @Override
    public void onNativeAdLoad() {
        // Both onNativeAdLoad overloads log under the same name. This one and the other called
        // with null produce identical lines.
        log("onNativeAdLoad", null);
    }

    @Override
    public void onNativeAdLoad(String message) {
        // With a message "x" the line reads "onNativeAdLoad: x", which is the only way to tell the
        // two overloads apart in the log.
        log("onNativeAdLoad", message);
    }

    @Override
    public void onNativeAdFailed(String message) {
        log("onNativeAdFailed", message);
    }

    @Override
    public void onNativeAdClicked() {
        log("onNativeAdClicked", null);
    }

    @Override
    public void onNativeAdShowed() {
        log("onNativeAdShowed", null);
    }

    @Override
    public void onNativeAdClosed() {
        log("onNativeAdClosed", null);
    }

    @Override
    public void onNativeAdTrigger() {
        log("onNativeAdTrigger", null);
    }

    @Override
    public void internalInit(Context context) {
        // The context is ignored; only the callback name is written.
        log("internalInit", null);
    }

    /**
     * Builds "name: message" or just "name". For example, ("onBannerLoadFailed", "timeout") logs
     * "onBannerLoadFailed: timeout". An empty, non-null message still adds the separator and gives
     * "onBannerLoadFailed: ".
     */
    private void log(String callback, String message) {
        Log.d(TAG, message == null ? callback : callback + ": " + message);
    }
}
