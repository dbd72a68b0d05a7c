/*
 * Splash screen that plays a timed fade sequence, then fetches a JSON configuration, stores it as
 * one main record in the shared list held by setting, and opens lopsa. The request URL is the
 * Base64-decoded app_class text, followed by the package name, "&id=" and the device's ANDROID_ID.
 * A successful parse, a missing JSON key and a network error each add one record and then call
 * launch. launch waits two seconds, starts StartAppSDK with that record's strp and finishes.
 * onDestroy drops pending handler posts and the request tagged with this activity.
 */
package com.daldelio.footnalltsubasa.min;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.daldelio.footnalltsubasa.min.jes.main;
import com.daldelio.footnalltsubasa.min.jes.setting;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class antro extends AppCompatActivity {

    /**
     * The fresh list is replaced in onCreate by the list held by setting, so records added here
     * reach any code that later reads setting.getInstance().getMain().
     */
    public ArrayList<main> main = new ArrayList<>();
AVLoadingIndicatorView avi2, avi;
String androidId;
LinearLayout ic;
TextView appnm;
    /**
     * Decoded only when getAds is called, where it becomes the URL prefix that the package name
     * and device id are appended to.
     */
    String app_class = "aHR0cDovL2pzLnRpemVuZGVhbHMuY29tL2JqYWdoMi90c3ViYXNhL3NwbGFzaC5waHA/YmI9";
    LinearLayout lin1,lin2;
    /**
     * Runs every delayed step on the thread that created the activity; onDestroy removes all of
     * its pending posts.
     */
    Handler handler = new Handler();
    RequestQueue queue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.antro_activity);
ic = findViewById(R.id.ic);
appnm = findViewById(R.id.appnm);

lin1 = findViewById(R.id.lin1);
        lin2 = findViewById(R.id.lin2);
        avi = findViewById(R.id.avi);
        avi2 = findViewById(R.id.avi2);
        // lin2 starts hidden and fully transparent so the third step can make it visible and fade
        // it in over lin1.
        lin2.setVisibility(View.GONE);
        lin2.animate().alpha(0.0f);
        avi.show();
        avi2.show();

main = setting.getInstance().getMain();
        // Clearing matters because launch reads index 0; without it a record from an earlier run
        // of this screen would be used instead of this run's.
        main.clear();
        androidId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // staged splash animation, then fetch the ad configuration
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                        // Runs 700 ms after onCreate; the nested posts add 1000, 700 and 3000 ms,
                        // so the request starts about 5400 ms after the screen opens.
                        ic.animate().alpha(1.0f).setDuration(1000);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                appnm.animate().alpha(1.0f).setDuration(1000);

                                avi.animate().alpha(0.0f).setDuration(4000);

                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        lin2.setVisibility(View.VISIBLE);
                                        lin2.animate().alpha(1.0f).setDuration(800);
                                        lin1.animate().alpha(0.0f).setDuration(800);
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                lin2.animate().alpha(0.0f).setDuration(3000);

                                                // The device id is joined to the URL unencoded,
                                                // after the package name and the literal "&id="
                                                // separator.
                                                getAds(new String(Base64.decode(app_class,Base64.DEFAULT))+getPackageName()+"&id="+androidId);
                                            }
                                        }, 3000);
                                    }
                                }, 700);

                            }
                        }, 1000);

            }
        }, 700);

    }

    /**
     * Relies on a record already being in main, which every path through getAds adds before
     * calling this; after a 2000 ms delay it initialises StartApp, starts lopsa and finishes so
     * Back does not return to the splash.
     */
    private void launch() {

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Index 0 is this run's record because onCreate cleared the list; in the fallback
                // case the text "null" is what gets passed as the id.
                StartAppSDK.init(antro.this, main.get(0).getStrp(), true);
                StartAppAd.disableSplash();
                startActivity(new Intent(antro.this, lopsa.class));

                finish();

            }
        },2000);


    }
    /**
     * Sends one GET; Volley delivers the listener or error callback on the main thread, and each
     * branch ends by adding exactly one record and calling launch.
     */
    public void getAds(String url) {

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // getString throws JSONException when a key is absent, so one missing
                            // key discards every value already read and the catch block's fallback
                            // record is used instead.
                            String inter = response.getString("inter");
                            String bnr = response.getString("bnr");
                            String admnative = response.getString("admnative");
                            String appid = response.getString("appid");
                            String privacyurl = response.getString("privacyurl");
                            String strp = response.getString("strp");
                            String unityappid = response.getString("unityappid");
                            String unityinterid = response.getString("unityinterid");
                            String facebn = response.getString("facebn");
                            String faceint = response.getString("faceint");
                            String facenative = response.getString("facenative");
                            String fkbimg = response.getString("fkbimg");
                            String fkinimg = response.getString("fkinimg");
                            String fkblin = response.getString("fkblin");
                            String fkinlin = response.getString("fkinlin");
                            String fkadd = response.getString("fkadd");
                            String fkpolicyimg = response.getString("fkpolicyimg");
                            String flpolicylinl = response.getString("flpolicylinl");
                            String next = response.getString("next");

                            String pckg = response.getString("pckg");

                            Log.d("here:", "inside getAds: " +next);

                             // Arguments must follow the constructor's parameter order; since all
                             // twenty are Strings, swapping two compiles silently and shifts
                             // values into the wrong fields.
                             main m = new main(inter,bnr,admnative,appid,privacyurl, strp,unityappid,unityinterid,facebn,faceint,facenative,fkbimg,fkinimg,fkblin,fkinlin,fkadd,fkpolicyimg,flpolicylinl,next,pckg);
                             main.add(m);


                             launch();


                        } catch (JSONException e) {

                            e.printStackTrace();
                            Log.d("here:", "error- p1"+response );
                            // fall back to default settings
                            main m = new main("null","null", "null", "null", "0", "null", "null", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "");
                            main.add(m);

                            launch();
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Log.d("here:", "error- p2"+error );
                // getMessage may return null, and string concatenation then logs the text
                // "null===".
                Log.e("err---", error.getMessage()+"===");

                // fall back to default settings
                main m = new main("null", "null", "null", "null", "0", "null", "null", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "");
                main.add(m);

                launch();

            }
        });

        // The tag lets queue.cancelAll(this) in onDestroy drop the request if the activity goes
        // away before the reply.
        jsonObjReq.setTag(this);
        // A new queue is created on each call and kept in the field so onDestroy can stop it.
        queue = Volley.newRequestQueue(this);
        queue.add(jsonObjReq);

    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending post, including launch's delayed start of lopsa, so a
        // destroyed splash never opens the next screen.
        handler.removeCallbacksAndMessages(null);
        // queue is still null when the activity is destroyed before the animation sequence reached
        // getAds.
        if (queue != null) {
            queue.cancelAll(this);
            queue.stop();
        }
        super.onDestroy();
    }

}
