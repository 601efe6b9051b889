/*
 * Application subclass that stores itself in a static field so that static helpers can reach a
 * context. It runs a fixed sequence of SDK initialisers, checks for a saved game database file,
 * reads install attribution from a content provider, and answers small package, meta-data and
 * process queries. The static helpers that read the application field need onCreate to have run
 * first.
 */
package com.priletec.ads;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.example.feature_event.EventManager;
import com.example.feature_event.common.IEvent;
import com.gameinlife.color.paint.cn.R;
import com.gameinlife.color.paint.cn.thirdparty.SPFUtils;
import com.gameinlife.color.paint.cn.utility.AdChannelUtil;
import com.priletec.analytics.Analytics;
import com.priletec.analytics.DeviceUtil;
import com.union.UnionManager;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class KKApplication extends Application {

    /**
     * Set in onCreate and null before that, so hasUnityGameDb, initSdk and getTrackInfo must not
     * run earlier.
     */
    public static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public static boolean hasUnityGameDb() {
        // Looks for db_user.dat under gamedb in the app-specific external files directory, and
        // returns true only if that exact file exists.
        String path = application.getExternalFilesDir(null).getAbsolutePath() + "/gamedb/db_user.dat";
        return new File(path).exists();
    }

    public static void initSdk() {

        //初始化第三方SDK
        DeviceUtil.init(application);
        //初始化广告
        AdsManager.instance().initSdk(application);
        //初始化ReYun
        String ryKey = application.getString(R.string.ry_key);
        //初始化上报系统
        EventManager.instance.init(application, EventManager.standardIEventList.toArray(new IEvent[0]));
        Analytics.instance().initReyun(application, ryKey, AdChannelUtil.getAppChannelNAME(application));
        //初始化联运
        UnionManager.initSdk(application);

    }


    /**
     * Asks the track provider for tracking JSON and returns the raw string, or null when the
     * resolver, provider or result is missing. It parses the JSON only to record attribution: when
     * status_code is 200 it sets the SPFUtils flag and logs the whole object as an event. Every
     * Throwable is swallowed, so a parse error still returns the raw string already read.
     */
    public static String getTrackInfo() {
        String trackInfoJson = null;
        ContentProviderClient client = null;
        try {
            ContentResolver contentResolver = application.getContentResolver();
            if (contentResolver != null) {
                Uri uri = Uri.parse("content://com.heytap.market.TrackProvider");
                // An unstable client is used so that the provider's process dying shows up here as
                // an exception, which the catch absorbs, instead of taking this process down.
                client = contentResolver.acquireUnstableContentProviderClient(uri);
                if (client != null) {
                    Bundle result = client.call("getTrackInfo", null, null);
                    if (result != null) {
                        trackInfoJson = result.getString("key_track_info");

                        if (!TextUtils.isEmpty(trackInfoJson)) {
                            JSONObject trackInfo = new JSONObject(trackInfoJson);
                            // getString and getInt throw when a key is missing, so JSON lacking
                            // key_track_ref or ext skips attribution even if status_code is 200.
                            String keyTrackRef = trackInfo.getString("key_track_ref");
                            int statusCode = trackInfo.getInt("status_code");
                            String ext = trackInfo.getString("ext");
                            if (statusCode == 200) {
                                SPFUtils.setOppoHasAdjust(application, true);
                                Analytics.instance().logThinkingDataEvent("OPPO_Attribution", trackInfo);
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
        } finally {
            // Closing happens in finally on every path, and any failure while closing is ignored.
            if (client != null) {
                try {
                    client.close();
                } catch (Throwable e) {
                }
            }
        }
        return trackInfoJson;
    }

    //获取channel值
    public static String getChannelName(Context ctx, String key) {
        // Returns the named string from the app's manifest meta-data, or null if that key is
        // absent. Returns an empty string if the lookup throws, for example when there is no
        // meta-data bundle.
        PackageManager packageManager = ctx.getPackageManager();
        try {
            return packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 设置用户属性
     */
    private void setUserSource(String source, String campaign) {
        // campaign is added only when it is non-empty, so an empty campaign sends no user_campaign
        // key.
        JSONObject userProperties = new JSONObject();
        try {
            userProperties.put("user_source", source);
            if (!TextUtils.isEmpty(campaign)) {
                userProperties.put("user_campaign", campaign);
            }
            Analytics.instance().setThinkingDataUserProperty(userProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the installed versionName, or an empty string if the package lookup fails.
     */
    private static String getVerName(Context context) {
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }


    /**
     * Scans the running processes for the given pid and returns that process's name. Returns null
     * if the ActivityManager or its list is unavailable, or if no entry matches.
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
            if (runningApps == null) {
                return null;
            }
            for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
                if (procInfo.pid == pid) {
                    return procInfo.processName;
                }
            }
        }
        return null;
    }
}
