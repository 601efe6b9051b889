package com.vivo.mobilead.manager;

import android.app.Application;
import android.text.TextUtils;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's start (an ad service, not rebuilt): a non-empty media id starts
 * it, an empty one fails. The ad stand-ins load only while the last start succeeded.
 */
public class VivoAdManager {

    private static final VivoAdManager instance = new VivoAdManager();

    private boolean started;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        started = !TextUtils.isEmpty(config.getMediaId());
        if (started) {
            callback.suceess();
        } else {
            callback.failed(new VivoAdError("empty media id"));
        }
    }

    public boolean isStarted() {
        return started;
    }
}
