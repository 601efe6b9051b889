/*
 * Lazily created singleton that holds the ThinkingData SDK instance. The ThinkingData methods do
 * nothing until initThinkingData has stored one. initReyun calls the Reyun tracking SDK directly
 * and needs no earlier call on this class.
 */
package com.priletec.analytics;

import android.content.Context;

import com.reyun.tracking.sdk.Tracking;

import org.json.JSONObject;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

/**
 * Single entry to the analytics SDKs. ThinkingData events sent before initThinkingData have no SDK
 * instance to go to and are dropped.
 */
public class Analytics {

    private static Analytics instance;

    private ThinkingAnalyticsSDK thinkingAnalyticsSDK;

    public static Analytics instance() {
        if (instance == null) {
            // Created on first use; every later call returns the same object, so state set through
            // one reference is seen through all.
            instance = new Analytics();
        }
        return instance;
    }

    public void initThinkingData(Context context, String appId) {
        // A second call replaces the stored instance with the one sharedInstance returns for the
        // new appId.
        thinkingAnalyticsSDK = ThinkingAnalyticsSDK.sharedInstance(context, appId);
    }

    public void setThinkingDataDebugLog() {
        if (thinkingAnalyticsSDK != null) {
            // Only takes effect if called after initThinkingData; before that the null check skips
            // it.
            thinkingAnalyticsSDK.enableTrackLog(true);
        }
    }

    public void logThinkingDataEvent(String eventName, JSONObject properties) {
        if (thinkingAnalyticsSDK != null) {
            thinkingAnalyticsSDK.track(eventName, properties);
        }
    }

    public void setThinkingDataUserProperty(JSONObject properties) {
        if (thinkingAnalyticsSDK != null) {
            thinkingAnalyticsSDK.user_set(properties);
        }
    }

    public void initReyun(Context context, String key, String channel) {
        Tracking.initWithKeyAndChannelId(context, key, channel);
    }
}
