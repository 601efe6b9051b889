package com.vivo.unionsdk.open;

/**
 * Stand-in for the vivo union SDK's start options (a sign-in service, not rebuilt).
 */
public class VivoConfigInfo {

    private boolean passPrivacy;

    public void setPassPrivacy(boolean passPrivacy) {
        this.passPrivacy = passPrivacy;
    }

    public boolean isPassPrivacy() {
        return passPrivacy;
    }
}
