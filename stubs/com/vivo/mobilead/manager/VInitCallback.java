package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's start callback (an ad service, not rebuilt).
 */
public interface VInitCallback {

    void suceess();

    void failed(VivoAdError vivoAdError);
}
