package com.priletec.ads;

import com.unity3d.player.UnityPlayer;

/**
 * Sends the ad events (INIT_SUCCEED, SPLASH_*, INTERSTITIAL_*, REWARD_*) to the Unity engine.
 */
public class AdsCallbackCenter {

    /**
     * The engine's game object that listens, and its method that receives the message.
     */
    public static final String GAME_OBJECT = "AdsCallbackCenter";
    public static final String METHOD = "OnAdsCallback";

    public static void sendMessageToEngine(String message) {
        // The engine looks both names up as text, so renaming either one here or on the engine
        // side stops every ad callback.
        UnityPlayer.UnitySendMessage(GAME_OBJECT, METHOD, message);
    }
}
