package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import java.util.UUID;

/**
 * Stand-in for the vivo union SDK (a sign-in service, not rebuilt): once started, login signs in a
 * local guest account; exit asks the player with a plain dialog.
 */
public class VivoUnionSDK {

    private static final String TAG = "VivoUnionSDK";

    private static String appId;
    private static VivoAccountCallback accountCallback;

    public static void initSdk(Context context, String appId, boolean isDebug, VivoConfigInfo configInfo) {
        VivoUnionSDK.appId = appId;
        Log.i(TAG, "initSdk appId=" + appId + " passPrivacy=" + configInfo.isPassPrivacy());
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    /**
     * A login before initSdk is cancelled.
     */
    public static void login(Activity activity) {
        if (accountCallback == null) {
            return;
        }
        if (appId == null) {
            accountCallback.onVivoAccountLoginCancel();
            return;
        }
        accountCallback.onVivoAccountLogin("guest", UUID.randomUUID().toString(), "guest-" + appId);
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
