/*
 * Saves one boolean under key oppo_has_adjust in the private SPFUtils preferences file; apply()
 * writes it to disk in the background without waiting.
 */
package com.gameinlife.color.paint.cn.thirdparty;

import android.content.Context;

public class SPFUtils {

    private static final String SPF_NAME = "SPFUtils";

    //商店归因标记
    public static void setOppoHasAdjust(Context context, boolean hasAdjust) {
        context.getSharedPreferences(SPF_NAME, Context.MODE_PRIVATE).edit().putBoolean("oppo_has_adjust", hasAdjust).apply();
    }
}
