package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine (not rebuilt here): a message sent to the engine is written to
 * android.util.Log under the tag "Unity", as the engine would receive it.
 */
public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // This stub only logs, whereas Unity calls the named method on the named GameObject.
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
