/*
 * Wrappers over Log.d using a fixed Util tag, a caller's tag, or AdLog, which Inter and Reward use
 * for load failures.
 */
package com.innovate.feature.oo;

import android.util.Log;

public class Util {

    private static final String TAG = "Util";
    private static final String AD_TAG = "AdLog";

    public static void printLog(String msg) {
        Log.d(TAG, msg);
    }

    public static void printLog(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void printAdLog(String msg) {
        Log.d(AD_TAG, msg);
    }
}
