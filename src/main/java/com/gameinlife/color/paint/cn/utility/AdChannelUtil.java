package com.gameinlife.color.paint.cn.utility;

import android.content.Context;

import com.priletec.ads.KKApplication;

public class AdChannelUtil {

    /**
     * The channel from the manifest's CHANNEL meta-data, or "" when it cannot be read.
     */
    public static String getAppChannelNAME(Context context) {
        // The app start test reads "vivo" here, and "" for a package that cannot be found.
        return KKApplication.getChannelName(context, "CHANNEL");
    }
}
