package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ReYun tracking SDK (an analytics service, not to be had here): its start is
 * written to android.util.Log under the tag "ReYun".
 */
public class Tracking {

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        Log.i("ReYun", "init key=" + appKey + " channel=" + channelId);
    }
}
