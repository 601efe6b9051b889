package com.priletec.analytics;

import android.content.Context;

/**
 * Keeps the application context for the analytics code.
 */
public class DeviceUtil {

    private static Context appContext;

    public static void init(Context context) {
        // Keeps the application context rather than the caller's, so no activity is held past its
        // life.
        appContext = context.getApplicationContext();
    }
}
