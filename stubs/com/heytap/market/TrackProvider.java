/*
 * Answers call("getTrackInfo") with the string tests set, under key_track_info, and null for other
 * methods.
 */
package com.heytap.market;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for the app store's track provider (another app, not here): call("getTrackInfo")
 * answers the track info placed in it under key_track_info. Register it under the authority
 * com.heytap.market.TrackProvider.
 */
public class TrackProvider extends ContentProvider {

    private String trackInfo;

    public void setTrackInfo(String trackInfo) {
        this.trackInfo = trackInfo;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"getTrackInfo".equals(method)) {
            return null;
        }
        Bundle result = new Bundle();
        result.putString("key_track_info", trackInfo);
        return result;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
