/*
 * Reads a boolean from the private OppoSPFUtil preferences file, or defValue when the key is
 * unset; SPFUtils writes a different file.
 */
package com.innovate.feature.oo;

import android.content.Context;

public class OppoSPFUtil {

    private static final String SPF_NAME = "OppoSPFUtil";

    public static boolean getBooleanValue(Context context, String key, boolean defValue) {
        return context.getSharedPreferences(SPF_NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }
}
