package cn.thinkingdata.android;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for the ThinkingData analytics SDK (an analytics service, not to be had here): what the
 * SDK would upload is written to android.util.Log under the tag "ThinkingData".
 */
public class ThinkingAnalyticsSDK {

    private static final String TAG = "ThinkingData";

    private final String appId;

    private ThinkingAnalyticsSDK(String appId) {
        this.appId = appId;
    }

    public static ThinkingAnalyticsSDK sharedInstance(Context context, String appId) {
        Log.i(TAG, "init appId=" + appId);
        // This stub builds a new object on every call, whereas the SDK keeps one shared instance
        // per app id.
        return new ThinkingAnalyticsSDK(appId);
    }

    public void enableTrackLog(boolean enable) {
        Log.i(TAG, "enableTrackLog " + enable);
    }

    public void track(String eventName, JSONObject properties) {
        Log.i(TAG, "track " + eventName + " " + properties + " appId=" + appId);
    }

    public void user_set(JSONObject properties) {
        Log.i(TAG, "user_set " + properties + " appId=" + appId);
    }
}
