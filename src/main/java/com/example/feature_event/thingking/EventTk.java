/*
 * Forwards selected ad events to ThinkingData through Analytics, turning each callback into a
 * fixed event name with no properties. Setup happens in internalInit, which reads the app id from
 * the tk_app_id string resource and initializes ThinkingData with it. debugMode(true) turns on its
 * debug log. Only show and click callbacks, plus trigger callbacks for interstitial, reward video,
 * splash and native ads, report anything. Every other callback is empty, so the messages given to
 * failure callbacks are dropped.
 */
package com.example.feature_event.thingking;

import android.content.Context;

import com.example.feature_event.R;
import com.example.feature_event.common.IEvent;
import com.priletec.analytics.Analytics;

import org.json.JSONObject;

public class EventTk implements IEvent {
    @Override
    public IEvent debugMode(boolean active) {
        // Only turns logging on. Passing false leaves any earlier debug setting unchanged rather
        // than disabling it.
        if (active) {
            Analytics.instance().setThinkingDataDebugLog();
        }
        return this;
    }

    @Override
    public void internalInit(Context context) {
        // Called by EventManager.init with the same context it receives. ThinkingData is
        // initialized here, not in onInit, which is empty.
        String appId = context.getString(R.string.tk_app_id);
        Analytics.instance().initThinkingData(context, appId);
    }

    @Override
    public void onInit(Context context, String channel) {

    }

    @Override
    public void onInitSuc() {

    }

    @Override
    public void onInitFailed(String message) {

    }

    @Override
    public void onBannerLoaded() {

    }

    @Override
    public void onBannerLoadFailed(String message) {

    }

    @Override
    public void onBannerImpression() {
        // Events carry no properties, because reportEvent is passed null as the JSON object.
        reportEvent("banner_show", null);
    }

    @Override
    public void onBannerClick() {
        reportEvent("banner_click", null);
    }

    @Override
    public void onInterstitialTrigger() {
        reportEvent("interstitial_trigger", null);
    }

    @Override
    public void onInterstitialLoadFailed(String message) {

    }

    @Override
    public void onInterstitialLoaded() {

    }

    @Override
    public void onInterstitialImpression() {
        reportEvent("interstitial_show", null);
    }

    @Override
    public void onInterstitialClick() {
        reportEvent("interstitial_click", null);
    }

    /**
     * Close is not reported, so the event stream has no interstitial dismissals.
     */
    @Override
    public void onInterstitialClose() {

    }

    @Override
    public void onIntersPageTrigger() {

    }

    @Override
    public void onIntersPageLoadFailed(String message) {

    }

    @Override
    public void onIntersPageLoaded() {

    }

    @Override
    public void onIntersPageImpression() {

    }

    @Override
    public void onIntersPageClick() {

    }

    @Override
    public void onIntersPageClose() {

    }

    @Override
    public void onRewardVideoLoaded() {

    }

    @Override
    public void onRewardVideoTrigger() {
        reportEvent("reward_trigger", null);
    }

    @Override
    public void onRewardVideoOpen() {

    }

    @Override
    public void onRewardVideoImpression() {
        reportEvent("reward_show", null);
    }

    @Override
    public void onRewardVideoClick() {
        reportEvent("reward_click", null);
    }

    @Override
    public void onRewardVideoClose() {

    }

    @Override
    public void onRewardVideoComplete() {

    }

    @Override
    public void onRewardedVideoAdShowFailed(String message) {

    }

    @Override
    public void onSplashTrigger() {
        // Splash callbacks are reported under launch_ names, not splash_.
        reportEvent("launch_trigger", null);
    }

    @Override
    public void onSplashAdLoad() {

    }

    @Override
    public void onSplashAdLoadFailed(String message) {

    }

    @Override
    public void onSplashAdClicked() {
        reportEvent("launch_click", null);
    }

    @Override
    public void onSplashAdShowed() {
        reportEvent("launch_show", null);
    }

    @Override
    public void onSplashAdShowFailed(String message) {

    }

    @Override
    public void onSplashAdDismissed() {

    }

    @Override
    public void onNativeAdLoad() {

    }

    /**
     * Overload taking a message, left empty like the no-argument onNativeAdLoad.
     */
    @Override
    public void onNativeAdLoad(String message) {

    }

    @Override
    public void onNativeAdClicked() {
        reportEvent("native_click", null);
    }

    @Override
    public void onNativeAdShowed() {
        reportEvent("native_show", null);
    }

    @Override
    public void onNativeAdClosed() {

    }

    @Override
    public void onNativeAdTrigger() {
        reportEvent("native_trigger", null);
    }

    @Override
    public void onNativeAdFailed(String message) {

    }

    /**
     * Single path to Analytics for every reported event. The JSONObject is passed through as
     * given, which is null for every caller here.
     */
    private void reportEvent(String eventName, JSONObject jsonObject) {
        Analytics.instance().logThinkingDataEvent(eventName, jsonObject);
    }
}
