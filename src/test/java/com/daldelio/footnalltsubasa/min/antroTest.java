package com.daldelio.footnalltsubasa.min;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adconfig.AdConfigServer;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import com.daldelio.footnalltsubasa.min.jes.main;
import com.daldelio.footnalltsubasa.min.jes.setting;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class antroTest {

    /**
     * Written into Settings.Secure before setup; fetchStoresServedRecordInSetting expects it back
     * in the request query as id=android-id-7.
     */
    static final String ANDROID_ID = "android-id-7";
    /**
     * config.json is expected to map the i-th key to key-(i+1): KEYS[5] "strp" maps to "strp-6",
     * the id launchInitialisesStartAppAndHandsOnToLopsa expects StartApp to get.
     */
    static final String[] KEYS = {"inter", "bnr", "admnative", "appid", "privacyurl", "strp", "unityappid",
            "unityinterid", "facebn", "faceint", "facenative", "fkbimg", "fkinimg", "fkblin", "fkinlin", "fkadd",
            "fkpolicyimg", "flpolicylinl", "next", "pckg"};

    /**
     * The path is resolved against the working directory, so tests must run from the project root.
     */
    static byte[] config() throws Exception {
        return Files.readAllBytes(Paths.get("stubs/adconfig/config.json"));
    }

    /**
     * Getter order must match KEYS index for index, because the fetch test compares the two as
     * arrays.
     */
    static String[] values(main m) {
        return new String[] {m.getInter(), m.getBnr(), m.getAdmnative(), m.getAppid(), m.getPrivacyurl(),
                m.getStrp(), m.getUnityappid(), m.getUnityinterid(), m.getFacebn(), m.getFaceint(),
                m.getFacenative(), m.getFkbimg(), m.getFkinimg(), m.getFkblin(), m.getFkinlin(), m.getFkadd(),
                m.getFkpolicyimg(), m.getFlpolicylinl(), m.getNext(), m.getPckg()};
    }

    /** Starts the app as its user does: the launch intent of its package, which names the launcher activity. */
    static ActivityController<? extends antro> launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Set before setup so that the activity already sees the id while it is being created.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws if the launcher activity is not antro or a subclass of it; setup()
        // runs create, start, resume and visible.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(antro.class), intent)
                .setup();
    }

    /** Lets the looper's clock pass ms, a short step at a time so that animation frames come between. */
    static void pass(long ms) {
        // Steps round up to whole 10 ms: pass(5) moves the clock 10 ms, and pass(0) moves it not
        // at all.
        for (long t = 0; t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Runs antro against the stand-in's path: the splash, the fetch, and the 2 s to the hand-off. */
    static antro runAgainst(AdConfigServer server, String path) throws Exception {
        antro a = launch().get();
        a.app_class = Base64.encodeToString((server.url() + path + "?app=").getBytes(), Base64.NO_WRAP);
        pass(5400);
        // The answer arrives on another thread in real time, so this waits up to 400 × 25 ms = 10
        // s, idling the main looper each time. If no record arrives, it simply goes on and the
        // callers' assertions fail.
        for (int i = 0; i < 400 && a.main.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After the record arrives, 2 s of clock lets the hand-off to the next activity run.
        pass(2000);
        return a;
    }

    /** Empties the singleton's list, and lets animation frames pass only with the looper's clock. */
    @Before
    public void emptySetting() {
        setting.getInstance().getMain().clear();
        StartAppSDK.appId = null;
        StartAppAd.splashDisabled = false;
        // Paused, frames come only as pass() moves the clock, so alphas at a given time are
        // repeatable.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void splashShowsAndAnimatesInStages() throws Exception {
        antro a = launch().get();
        assertEquals(View.VISIBLE, a.avi.getVisibility());
        assertEquals(View.VISIBLE, a.avi2.getVisibility());
        assertEquals(View.GONE, a.lin2.getVisibility());
        assertEquals(0f, a.ic.getAlpha(), 0f);

        // At 2300 ms the icon is fully shown and the name is part way in. By 3300 ms the name is
        // full and lin2 has replaced lin1.
        pass(2300);
        assertEquals(1f, a.ic.getAlpha(), 0f);
        assertTrue(a.appnm.getAlpha() > 0f && a.appnm.getAlpha() < 1f);
        assertTrue(a.avi.getAlpha() < 1f);
        assertEquals(View.GONE, a.lin2.getVisibility());

        pass(1000);
        assertEquals(1f, a.appnm.getAlpha(), 0f);
        assertEquals(View.VISIBLE, a.lin2.getVisibility());
        assertEquals(1f, a.lin2.getAlpha(), 0f);
        assertEquals(0f, a.lin1.getAlpha(), 0f);
    }

    @Test
    public void leavingTheSplashStopsItsFetchAndHandOff() throws Exception {
        AdConfigServer server = new AdConfigServer(config());
        // Leaves once early in the splash (1000) and once at the point runAgainst reaches before
        // waiting for the fetch (5400).
        for (long leaveAt : new long[] {1000, 5400}) {
            ActivityController<? extends antro> c = launch();
            antro a = c.get();
            a.app_class = Base64.encodeToString((server.url() + "/config?app=").getBytes(), Base64.NO_WRAP);
            pass(leaveAt);
            // Real time for a fetch thread, if one has started, to reach the server before the
            // activity is torn down.
            Thread.sleep(500);
            c.pause().stop().destroy();
            // Clock and real time well past what a normal run needs, so a hand-off that survived
            // destroy would have happened.
            pass(5000);
            Thread.sleep(500);
            pass(2500);
            assertEquals("left at " + leaveAt, 0, a.main.size());
            assertEquals("left at " + leaveAt, null, shadowOf(a).getNextStartedActivity());
        }
        server.stop();
        // Checked once after both runs: neither may have initialised StartApp.
        assertEquals(null, StartAppSDK.appId);
    }

    @Test
    public void fetchStoresServedRecordInSetting() throws Exception {
        AdConfigServer server = new AdConfigServer(config());
        antro a = runAgainst(server, "/config");
        server.stop();

        assertEquals("app=com.daldelio.footnalltsubasa.min&id=" + ANDROID_ID, server.lastQuery);
        // The activity's list is the singleton's own list, not a copy.
        assertSame(setting.getInstance().getMain(), a.main);
        assertEquals(1, a.main.size());
        String[] expected = new String[KEYS.length];
        for (int i = 0; i < KEYS.length; i++) {
            // Builds "inter-1", "bnr-2", … "pckg-20".
            expected[i] = KEYS[i] + "-" + (i + 1);
        }
        assertArrayEquals(expected, values(a.main.get(0)));
        // After the hand-off lin2 has begun to fade.
        assertTrue(a.lin2.getAlpha() < 1f);
    }

    @Test
    public void badAnswerOrFailedRequestAddsDefaultRecord() throws Exception {
        JSONObject lacking = new JSONObject(new String(config()));
        lacking.remove("pckg");
        AdConfigServer lackingKey = new AdConfigServer(lacking.toString().getBytes());
        AdConfigServer stopped = new AdConfigServer(config());
        stopped.stop();
        // Only /config is registered, so "/missing" on lackingKey gives a 404 and a stopped server
        // refuses the connection.
        String[][] cases = {{"lacking key", "/config"}, {"404", "/missing"}, {"stopped server", "/config"}};
        AdConfigServer[] servers = {lackingKey, lackingKey, stopped};
        for (int i = 0; i < cases.length; i++) {
            // Each run adds one record, so the list is cleared per case or size would read 2 and
            // 3.
            setting.getInstance().getMain().clear();
            antro a = runAgainst(servers[i], cases[i][1]);
            assertEquals(cases[i][0], 1, a.main.size());
            main m = a.main.get(0);
            // The fallback values are the string "null", "0" and an empty string, not Java null.
            assertEquals(cases[i][0], "null", m.getStrp());
            assertEquals(cases[i][0], "0", m.getPrivacyurl());
            assertEquals(cases[i][0], "", m.getPckg());
            assertTrue(cases[i][0], a.isFinishing());
        }
        lackingKey.stop();
    }

    @Test
    public void launchInitialisesStartAppAndHandsOnToLopsa() throws Exception {
        AdConfigServer server = new AdConfigServer(config());
        antro a = runAgainst(server, "/config");
        server.stop();

        // The strp value is what StartApp is initialised with, and its splash ad is turned off
        // before lopsa starts.
        assertEquals("strp-6", StartAppSDK.appId);
        assertTrue(StartAppAd.splashDisabled);
        assertEquals(lopsa.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
