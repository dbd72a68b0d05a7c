package com.daldelio.footnalltsubasa.min;

import static org.robolectric.Shadows.shadowOf;

import adconfig.AdConfigServer;
import com.daldelio.footnalltsubasa.min.jes.setting;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start (README): Robolectric launches antro against the ad-configuration stand-in and prints the flow. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // The configuration comes from the same config.json that antroTest checks against, so the
        // printed values are the ones its tests expect.
        AdConfigServer server = new AdConfigServer(antroTest.config());
        System.out.println("ad-configuration stand-in at " + server.url());
        antro a = antroTest.runAgainst(server, "/config");
        // Stopping right after the run loses nothing, since lastQuery and the stored record are
        // already kept.
        server.stop();
        System.out.println("splash: \"" + a.appnm.getText() + "\" shown at alpha " + a.appnm.getAlpha());
        System.out.println("request query: " + server.lastQuery);
        System.out.println("setting main[0]: " + Arrays.toString(antroTest.values(setting.getInstance().getMain().get(0))));
        System.out.println("StartAppSDK.init app id: " + StartAppSDK.appId + ", splash disabled: " + StartAppAd.splashDisabled);
        // getNextStartedActivity removes the intent it returns, so a second call here would give
        // null.
        System.out.println("next activity: " + shadowOf(a).getNextStartedActivity().getComponent().getClassName()
                + ", antro finishing: " + a.isFinishing());
    }
}
