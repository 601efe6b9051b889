package com.vivo.unionsdk.open;

/**
 * Stand-in for the vivo union SDK's account callback (a sign-in service, not rebuilt).
 */
public interface VivoAccountCallback {

    void onVivoAccountLogin(String account, String authToken, String uniqueId);

    void onVivoAccountLogout(int code);

    void onVivoAccountLoginCancel();
}
