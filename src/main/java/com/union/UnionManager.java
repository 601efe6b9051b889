package com.union;

import android.app.Application;

import com.example.feature_vivo.R;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

/**
 * Starts the vivo union SDK at app start, with the same app id that AdsManager gives it.
 */
public class UnionManager {

    public static void initSdk(Application application) {
        VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();
        // 是否通过隐私检测
        vivoConfigInfo.setPassPrivacy(true);
        // The config must be filled in before this call, which hands it to the SDK with the app id
        // from resources.
        VivoUnionSDK.initSdk(application, application.getString(R.string.app_id), false, vivoConfigInfo);
    }
}
