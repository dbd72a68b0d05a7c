// Stand-in for the StartApp ad SDK (an ad service, not served here): keeps that the splash ad was disabled.
package com.startapp.android.publish.adsCommon;

public class StartAppAd {

    public static boolean splashDisabled;

    public static void disableSplash() {
        splashDisabled = true;
    }
}
