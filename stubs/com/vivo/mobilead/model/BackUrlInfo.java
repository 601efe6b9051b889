package com.vivo.mobilead.model;

/**
 * Stand-in for the vivo ad SDK's back link of a landing page (an ad service, not rebuilt); the
 * stand-in ads open no landing page, so nothing reads it.
 */
public class BackUrlInfo {

    public BackUrlInfo(String backUrl, String btnName) {
    }
}
