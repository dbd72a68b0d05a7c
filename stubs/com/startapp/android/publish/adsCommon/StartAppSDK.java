// Stand-in for the StartApp ad SDK (an ad service, not served here): shows no ads,
// only keeps the app id it was initialised with, so a run can see the hand-off.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    public static String appId;

    /**
     * returnAds is ignored here, unlike the SDK.
     */
    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }
}
