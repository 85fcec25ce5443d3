/*
 * Runs the launch screen, which chains startup work before opening the next screen. When the
 * device is online, onCreate starts ConfigLoadTask: it reads values from the native methods,
 * stores them through AuthStorage off the UI thread, then posts the package name to the config
 * URL. Success or failure of that POST leads into loadAdConfiguration, which opens the socket,
 * fetches the app lists and loads the ad settings; every outcome of the ad settings call ends in
 * scheduleNextScreen. Socket replies drive a register-then-config handshake, and results go to
 * static holders such as Const, AllKeyList, FbAdKeys and AllCommonKeyPlace rather than to this
 * activity.
 */
package com.valrifen.talkwithstrangers.basic;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.valrifen.talkwithstrangers.AdsFlowWise.AllIntertitial;
import com.valrifen.talkwithstrangers.AdsFlowWise.AllKeyList;
import com.valrifen.talkwithstrangers.AdsFlowWise.Const;
import com.valrifen.talkwithstrangers.AppController;
import com.valrifen.talkwithstrangers.LiveVideoCall.utils.CommonClass;
import com.valrifen.talkwithstrangers.LiveVideoCall.utils.RxScheduler;
import com.valrifen.talkwithstrangers.R;
import com.valrifen.talkwithstrangers.SDK.APIClient;
import com.valrifen.talkwithstrangers.SDK.APIInterface;
import com.valrifen.talkwithstrangers.SDK.AccountwiseApp;
import com.valrifen.talkwithstrangers.SDK.AllCommonKeyPlace;
import com.valrifen.talkwithstrangers.SDK.AllHotlink;
import com.valrifen.talkwithstrangers.SDK.AppModel;
import com.valrifen.talkwithstrangers.SDK.AppPrefs;
import com.valrifen.talkwithstrangers.SDK.CrossPlatformDatum;
import com.valrifen.talkwithstrangers.SDK.MainAd;
import com.valrifen.talkwithstrangers.SDK.VideoAd;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.socket.client.Socket;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AuthStorage;
import unnamed.FbAdKeys;
import unnamed.NetworkHelper;
import unnamed.NoInternetDialog;
import unnamed.RoomDataHolder;
import unnamed.SessionCache;
import unnamed.SocketListener;
import unnamed.VersionInfo;
import unnamed.SocketManager;

/**
 * Registered with SocketManager as a listener, so call and onSocketState receive socket events
 * only between initSocket and the next removeSocketListener.
 */
public class SplashActivity extends AppCompatActivity implements SocketListener {
    /**
     * Created in onCreate and also published on AppController; the socket handlers and the config
     * POST write the server id, server URL and RTC URL into this shared object.
     */
    public VersionInfo serverConfig;
    public JsonObjectRequest configRequest;
    public RequestQueue requestQueue;
    /**
     * Set just before configRequest is built and read later by its getBody override when Volley
     * sends the request, so it must hold the JSON text before the request is queued.
     */
    public String requestBody;
    public String logTag = SplashActivity.class.getSimpleName();
    public NetworkHelper networkHelper;
    public static String configUrl = "https://sdk.example/sdk/Web-services/Displayrecord.php?PackageName=com.valrifen.talkwithstrangers&&DAId=152";
    /**
     * Started in loadAdConfiguration and cancelled on the UI thread once the Mini_App_config reply
     * arrives; cancelling is wrapped in a try because the reply handler touches it directly.
     */
    public CountDownTimer cTimer;

    /**
     * The native methods are implemented in the library loaded by the static block below; their
     * results are passed on as they are and not interpreted in this class.
     */
    public native String DescMode(String str);

    public native int IncValue();

    public native int MultiValue();

    public native int PlusValue();

    public native int[] returnUser(int number, int user_dec_number);

    public native int[] returnfibo(int number, String Authid, int fibo_dec_number);

    public native int decCode();

    static {
        // Runs once at class initialisation, so the library is loaded before any instance can call
        // a native method; if loading fails, the class cannot be used at all.
        System.loadLibrary("conference-video");
    }

    /**
     * Splits the startup key work across threads: native values are read on the UI thread in
     * onPreExecute, AuthStorage writes run in doInBackground, and onPostExecute starts the config
     * POST. AsyncTask runs these steps in that order, so the fields are always set before the
     * background step reads them.
     */
    public class ConfigLoadTask extends AsyncTask<Void, Integer, String> {
        public int incValueFibo;
        public int decCodeFibo;
        public int incValueUser;
        public int decCodeUser;
        public int plusValue;
        public String userSeries;
        public int multiValue;
        public String setFibSeries;

        /**
         * Each save has its own try, so one failure does not stop the others; the task always
         * returns null, and onPostExecute ignores the result.
         */
        @Override
        public String doInBackground(Void... params) {
            try {
                // The second argument is built by string concatenation; with a multiValue of 5,
                // for example, it would be "authentication5".
                AuthStorage.saveFiboSeries(setFibSeries, "authentication" + multiValue, DescMode("com.valrifen.talkwithstrangers"), getApplicationContext(), incValueFibo, decCodeFibo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                AuthStorage.saveUserSeries(userSeries, "authentication" + plusValue, DescMode("com.valrifen.talkwithstrangers"), getApplicationContext(), incValueUser, decCodeUser);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                AuthStorage.saveFiboKey(setFibSeries, "authentication" + DescMode("com.valrifen.talkwithstrangers"), getApplicationContext(), incValueFibo, decCodeFibo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The concatenation is textual: if incValueUser were 3 and decCodeUser 4, the
                // third argument would end in "34", not "7".
                AuthStorage.saveUserKey(userSeries, "authentication", DescMode("com.valrifen.talkwithstrangers") + incValueUser + decCodeUser, getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(String str) {
            super.onPostExecute(str);
            // Runs on the UI thread after all four saves were attempted, so the remote config
            // request always follows the key storage step, whether or not it succeeded.
            requestRemoteConfigFrom(SplashActivity.this, serverConfig.getConfigUrl());

        }

        /**
         * IncValue and decCode are called once for the fibo pair and again for the user pair, and
         * each result is kept in its own field, so the two pairs are passed on independently.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();

            incValueFibo = IncValue();
            decCodeFibo = decCode();
            int[] fibo_series = returnfibo(incValueFibo, "com.valrifen.talkwithstrangers", decCodeFibo);
            incValueUser = IncValue();
            decCodeUser = decCode();
            multiValue = MultiValue();
            plusValue = PlusValue();
            int[] user_expiration_date = returnUser(incValueUser, decCodeUser);
            // Arrays.toString turns an array such as {1, 2, 3} into the text "[1, 2, 3]", which is
            // the form handed to AuthStorage.
            setFibSeries = Arrays.toString(fibo_series);
            userSeries = Arrays.toString(user_expiration_date);
        }
    }

    /**
     * Static bridges that let inner callbacks reach the activity's instance methods through an
     * explicit SplashActivity reference.
     */
    public static void requestRemoteConfigFrom(SplashActivity launchActivity, String str) {
        launchActivity.sendRemoteConfigRequest(str);
    }

    public static void proceedToNextScreen(SplashActivity splashActivity) {
        splashActivity.scheduleNextScreen();
    }

    /**
     * Replaced by the ad response lists in loadAdConfiguration; those may be null, so every use
     * below checks for null first.
     */
    public List<CrossPlatformDatum> crossPlatformData = new ArrayList();
    public List<AllHotlink> hotlinks = new ArrayList();
    public List<AccountwiseApp> accountwiseApps = new ArrayList();
    public List<VideoAd> videoAds = new ArrayList();
    public AppPrefs prefs;
    public Call<MainAd> adCall;

    /**
     * Hold the raw JSON of the app-list response from fetchAppLists; the parsed entries end up in
     * AllCommonKeyPlace.
     */
    public JSONObject configJson;
    public JSONArray crossPlatformArray, hotlinkArray, accountwiseArray;

    /**
     * Initialize, addListener and connect run in this order, so this activity is already listening
     * when the connection comes up and onSocketState fires.
     */
    public void initSocket() {
        SocketManager.getInstance().initialize();
        SocketManager.getInstance().addListener(this);
        SocketManager.getInstance().connect();
    }

    /**
     * Starts three pieces of work at once: the socket handshake, the app-list GET and the ad
     * settings call. Only the ad settings callback moves on to the next screen; the other two fill
     * static lists that scheduleNextScreen or later screens read.
     */
    public void loadAdConfiguration() {
        // A 15-second timer that ticks once a second and only logs; it is cancelled when the
        // socket config reply arrives.
        cTimer = new CountDownTimer(15000, 1000) {
            public void onTick(long millisUntilFinished) {
                Log.e(logTag, "TYAG");
            }

            public void onFinish() {

            }
        };
        cTimer.start();

        initSocket();

        fetchAppLists();
        // Reset before the ad call so that video ads from an earlier launch are not kept when the
        // response is added below.
        AllIntertitial.videoAds = new ArrayList<>();
        prefs = new AppPrefs(this);
        adCall = APIClient.getClient().create(APIInterface.class).doGetListResources();
        adCall.enqueue(new Callback<MainAd>() {
            @Override
            public void onFailure(Call<MainAd> call, Throwable t) {

                // On failure the app still moves on, so a network error never leaves the user on
                // the splash screen.
                Log.e("Error", t.getMessage());
                proceedToNextScreen(SplashActivity.this);
            }

            @Override
            public void onResponse(Call<MainAd> call, Response<MainAd> response) {
                try {
                    // A null body throws here; the catch at the end still calls
                    // proceedToNextScreen, so every path through this callback schedules the next
                    // screen.
                    accountwiseApps = response.body().getAccountwiseApp();
                    hotlinks = response.body().getAllHotlink();
                    crossPlatformData = response.body().getCrossPlatformData();
                    videoAds = response.body().getVideoAds();
                    // Const.crossPlatformData is rebuilt in a fixed order: hotlinks in server
                    // order, then shuffled cross-platform apps, then shuffled account-wise apps.
                    // With 2 hotlinks, 3 cross-platform apps and 1 account-wise app, the list has
                    // 6 entries, the first 2 are the hotlinks and Const.cnt becomes 2.
                    Const.crossPlatformData = null;
                    Const.crossPlatformData = new ArrayList<>();

                    if (hotlinks != null) {
                        for (int i = 0; i < hotlinks.size(); i++) {
                            CrossPlatformDatum source = new CrossPlatformDatum();
                            source.setAppName(hotlinks.get(i).getAppName());
                            source.setLogo(hotlinks.get(i).getLogo());
                            source.setPackageName(hotlinks.get(i).getPackageName());
                            source.setPromoBanner(hotlinks.get(i).getPromoBanner());
                            source.setShortDiscription(hotlinks.get(i).getShortDiscription());

                            /*FOR ADDING LISTS */
                            Const.crossPlatformData.add(source);
                        }
                        // Const.cnt marks how many leading entries of Const.crossPlatformData are
                        // hotlinks; it keeps its old value when the hotlink list is null.
                        Const.cnt = hotlinks.size();
                    }
                    if (crossPlatformData != null) {
                        Collections.shuffle(crossPlatformData);
                        Const.crossPlatformData.addAll(crossPlatformData);
                    }
                    // The ad keys are written to AppPrefs, which persist across launches, and to
                    // the static holders FbAdKeys and AllKeyList, which are filled before
                    // AllIntertitial.loadAds reads them.
                    Const.cf = response.body().getJsonData().getCF();
                    Const.curl = response.body().getJsonData().getCURL();
                    prefs.setF_ads(response.body().getAdsShowFlag());
                    prefs.setPri(response.body().getJsonData().getAMFBPriority());
                    prefs.setFb_ad_id(response.body().getJsonData().getFBAppID());
                    prefs.setFb_ad_inter(response.body().getJsonData().getFBINTERSTITIAL());
                    prefs.setFb_ad_native(response.body().getJsonData().getFBNATIVE());
                    prefs.setFb_ad_banner(response.body().getJsonData().getFBADAPTIVEBANNER());
                    prefs.setFb_ad_rect(response.body().getJsonData().getFBRECTANGLE());
                    prefs.setFb_nav_banner(response.body().getJsonData().getFBNATIVEBANNER());

                    prefs.setAd_id(response.body().getJsonData().getAMAPPID());
                    prefs.setAd_inter(response.body().getJsonData().getAMINTERSTITIAL());
                    prefs.setAd_native(response.body().getJsonData().getAMNATIVE());
                    prefs.setAd_rect(response.body().getJsonData().getAMRECTANGLE());
                    prefs.setAd_banner(response.body().getJsonData().getAMADAPTIVEBANNER());

                    Log.e("Alex", "onResponse:dfds " + prefs.getPri());

                    FbAdKeys.appId = response.body().getJsonData().getFBAppID();
                    FbAdKeys.bannerId = response.body().getJsonData().getFBBANNER();
                    FbAdKeys.interstitialId = response.body().getJsonData().getFBINTERSTITIAL();
                    FbAdKeys.nativeBannerId = response.body().getJsonData().getFBNATIVEBANNER();
                    FbAdKeys.nativeId = response.body().getJsonData().getFBNATIVE();
                    FbAdKeys.rectangleId = response.body().getJsonData().getFBRECTANGLE();
                    /* ADD ALL AD IDS IN ALLKEYLIST CLASS */
                    AllKeyList.AM_AppID = response.body().getJsonData().getAMAPPID();
                    AllKeyList.AM_INTERTITIAL = response.body().getJsonData().getAMINTERSTITIAL();
                    AllKeyList.AM_MEDIUM_RECTANGLE = response.body().getJsonData().getAMRECTANGLE();
                    AllKeyList.AM_NATIVE_BIG_HOME = response.body().getJsonData().getAMNATIVE();
                    AllKeyList.AD_BANNER = response.body().getJsonData().getAMBANNER();
                    AllKeyList.AM_OPENBETA = response.body().getJsonData().getAMBETA();

                    /* LOAD INTERTITIAL AD USING ALLKEYLIST CLASS IN ALLINTERTITIAL CLASS */
                    AllIntertitial.loadAds(SplashActivity.this);
                    // These entries are appended after AllIntertitial.loadAds has been called, so
                    // they join Const.crossPlatformData later than the ad load starts.
                    if (accountwiseApps != null) {
                        Collections.shuffle(accountwiseApps);

                        for (int i = 0; i < accountwiseApps.size(); i++) {
                            CrossPlatformDatum source = new CrossPlatformDatum();
                            source.setAppName(accountwiseApps.get(i).getAppName());
                            source.setLogo(accountwiseApps.get(i).getLogo());
                            source.setPackageName(accountwiseApps.get(i).getPackageName());
                            source.setPromoBanner(accountwiseApps.get(i).getPromoBanner());
                            source.setShortDiscription(accountwiseApps.get(i).getShortDiscription());
                            Const.crossPlatformData.add(source);
                        }

                    }
                    // Each video ad is copied field by field into a new VideoAd before it is added
                    // to AllIntertitial.videoAds, the list cleared earlier in this method.
                    if (videoAds != null) {
                        for (int i = 0; i < videoAds.size(); i++) {
                            VideoAd source = new VideoAd();
                            source.setAppName(videoAds.get(i).getAppName());
                            source.setAppLogo(videoAds.get(i).getAppLogo());
                            source.setAppDescription(videoAds.get(i).getAppDescription());
                            source.setVideoUrl(videoAds.get(i).getVideoUrl());
                            source.setVideoSkipTime(videoAds.get(i).getVideoSkipTime());
                            source.setAppDownloadLink(videoAds.get(i).getAppDownloadLink());
                            source.setVideoRatio(videoAds.get(i).getVideoRatio());
                            source.setAppRating(videoAds.get(i).getAppRating());
                            source.setReviewUser(videoAds.get(i).getReviewUser());
                            source.setDownloads(videoAds.get(i).getDownloads());

                            /*FOR ADDING LISTS */
                            AllIntertitial.videoAds.add(source);
                        }

                    }
                    // Leads into scheduleNextScreen, which waits 6 seconds before choosing a
                    // screen, giving the app-list GET and the socket handshake time to finish.
                    proceedToNextScreen(SplashActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                    proceedToNextScreen(SplashActivity.this);
                }

            }
        });
    }

    /**
     * Second step of the socket handshake: sends the package, the server-assigned Id and the app
     * name under the event "Mini_App_config". The Id must already be in serverConfig, which the
     * Mini_App_register branch of call ensures.
     */
    public void sendAppConfig() {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("package", "com.valrifen.talkwithstrangers");
            jSONObject.put("Id", serverConfig.getId());
            jSONObject.put("app_name", getString(R.string.app_name));
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("en", "Mini_App_config");
            jSONObject2.put("data", jSONObject);
            SocketManager.getInstance().emit(jSONObject2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onPause, onStop and onDestroy, so the listener may be removed more than once;
     * after the first removal this activity no longer handles socket replies.
     */
    public void removeSocketListener() {
        SocketManager.getInstance().removeListener(this);
    }

    /**
     * Posts to the main thread's Handler with a 6-second delay; if the activity is already
     * finishing by then, nothing is started.
     */
    public final void scheduleNextScreen() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (isFinishing()) {
                    return;
                }
                // AllCommonKeyPlace.mainlist is filled by the parse methods after the app-list
                // GET. If any app was parsed by the time this runs, SkipActivity opens, otherwise
                // StartActivity; either way the splash activity then finishes.
                if (!AllCommonKeyPlace.mainlist.isEmpty()) {
                    startActivity(new Intent(SplashActivity.this, SkipActivity.class));
                } else {
                    startActivity(new Intent(SplashActivity.this, StartActivity.class));
                }
                finish();
            }
        }, 6000);
    }

    /**
     * POSTs the package name as JSON to the given URL. Both the success and error paths go on to
     * loadAdConfiguration, so startup continues when the config server cannot be reached.
     */
    public final void sendRemoteConfigRequest(final String str) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("package", "com.valrifen.talkwithstrangers");
            requestBody = jSONObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Uri.Builder buildUpon = Uri.parse(str).buildUpon();
        // The JSON body argument is null because the body comes from the getBody override, which
        // sends requestBody as UTF-8 bytes.
        configRequest = new JsonObjectRequest(Request.Method.POST, buildUpon.toString(), (JSONObject) null, new Listener<JSONObject>() {
            public void onResponse(JSONObject jSONObject) {
                try {
                    serverConfig.setServerUrl(jSONObject.getString("URL") + ":" + jSONObject.getString("PORT"));
                    loadAdConfiguration();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new ErrorListener() {
            public void onErrorResponse(VolleyError volleyError) {
                // Called first, before any error inspection, so startup continues for every kind
                // of Volley error.
                loadAdConfiguration();
                volleyError.printStackTrace();
                NetworkResponse networkResponse = volleyError.networkResponse;
                // For a server error with a response, the error body is decoded with the charset
                // from the response headers and parsed as JSON.
                if ((volleyError instanceof ServerError) && networkResponse != null) {
                    try {
                        String body = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
                        new JSONObject(body);
                        Log.e("", "");

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
                if (volleyError instanceof TimeoutError) {
                }
                if ((volleyError instanceof ServerError) || (volleyError instanceof NoConnectionError) || (volleyError instanceof NetworkError) || (volleyError instanceof AuthFailureError)) {
                }
                if (volleyError instanceof ParseError) {
                }
            }
        }) {
            // Returns requestBody as UTF-8, or null when no body was built; a null body means
            // Volley sends the POST with no content.
            public byte[] getBody() {
                byte[] emptyBody = null;
                try {
                    return requestBody != null ? requestBody.getBytes("utf-8") : emptyBody;
                } catch (Exception e) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }

            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // Timeout of 30000 ms, one retry, backoff multiplier 1.0, so the retry uses the same
        // 30-second timeout.
        configRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        configRequest.setTag("MY_TAG");
        // The request runs on the queue created in onCreate; the tag lets that queue cancel this
        // request by tag.
        requestQueue.add(configRequest);
    }

    /**
     * Resets shared AppController state and starts the startup chain only when online; offline, a
     * NoInternetDialog is shown and none of the network or socket steps start.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // sdkReady is set to false on every launch of this screen.
        AppController.getInstance().sdkReady = false;
        requestQueue = Volley.newRequestQueue(this);
        networkHelper = new NetworkHelper(this);
        // The same VersionInfo instance is stored on AppController, so later screens see the
        // values this screen writes into it.
        serverConfig = new VersionInfo(this);
        AppController.getInstance().versionInfo = serverConfig;
        // SessionCache.entries is replaced with a new empty list on every launch.
        SessionCache.entries = new ArrayList<>();
        // The screen width read is wrapped in a try so a failure there does not stop startup.
        try {
            AppController.getInstance().screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppController.getInstance().currentActivity = this;
        if (networkHelper.isConnected()) {
            new ConfigLoadTask().execute();
        } else {
            try {
                new NoInternetDialog.Builder(AppController.getInstance().currentActivity).build().show();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * GETs the app-list JSON and parses its three arrays into AllCommonKeyPlace; errors are
     * ignored, so scheduleNextScreen falls back to StartActivity when nothing was parsed.
     */
    public void fetchAppLists() {
        Request<String> request = new StringRequest(Request.Method.GET, configUrl, new Listener<String>() {
            @Override
            public void onResponse(String response) {

                // The keys are read in order: ads_show_flag, Cross_platform_data, All_hotlink,
                // Accountwise_App. A missing key throws, and every array after it is left
                // unparsed.
                if (response != null) {
                    try {
                        configJson = new JSONObject(response);
                        AllCommonKeyPlace.flag = configJson.getString("ads_show_flag");
                        crossPlatformArray = configJson.getJSONArray("Cross_platform_data");
                        parseCrossPlatformApps(crossPlatformArray);
                        hotlinkArray = configJson.getJSONArray("All_hotlink");
                        parseHotlinkApps(hotlinkArray);
                        accountwiseArray = configJson.getJSONArray("Accountwise_App");
                        parseAccountwiseApps(accountwiseArray);


                    } catch (JSONException e) {
                    }
                }
            }
        }, new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // Timeout of 3000 ms with one retry at the same timeout.
        request.setRetryPolicy(new DefaultRetryPolicy(3000, 1, 1.0f));
        // Uses a new request queue rather than the requestQueue field.
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Clears AllCommonKeyPlace.AllAppData but only appends to mainlist, so mainlist collects
     * entries from all three parse methods. An entry missing any of the four keys ends the loop:
     * with 5 entries where the third lacks Logo, only the first 2 are kept.
     */
    public void parseAccountwiseApps(JSONArray jSONArray) {
        int i = 0;
        AllCommonKeyPlace.AllAppData.clear();
        for (i = 0; i < jSONArray.length(); i++) {
            try {
                JSONObject jSONObject = jSONArray.getJSONObject(i);

                AppModel newdata = new AppModel();

                String name = jSONObject.getString("AppName");
                String packageName = jSONObject.getString("PackageName");
                String thumbnailUrl = jSONObject.getString("Logo");
                String bannerurl = jSONObject.getString("PromoBanner");
                newdata.setAppname(name);
                newdata.setPackageName(packageName);
                newdata.setThumbnailUrl(thumbnailUrl);
                newdata.setBannerurl(bannerurl);

                /*FOR ADDING LISTS */
                AllCommonKeyPlace.AllAppData.add(newdata);
                AllCommonKeyPlace.mainlist.add(newdata);

            } catch (JSONException e) {
                e.printStackTrace();
                break;
            }
        }

    }

    /**
     * Same parsing as parseAccountwiseApps, but the entries go to AllCommonKeyPlace.CrossData; it
     * is the first parser run, so its entries come first in mainlist.
     */
    public void parseCrossPlatformApps(JSONArray jSONArray) {
        int i = 0;
        AllCommonKeyPlace.CrossData.clear();
        for (i = 0; i < jSONArray.length(); i++) {
            try {
                JSONObject jSONObject = jSONArray.getJSONObject(i);

                AppModel newdata = new AppModel();

                String name = jSONObject.getString("AppName");
                String packageName = jSONObject.getString("PackageName");
                String thumbnailUrl = jSONObject.getString("Logo");
                String bannerurl = jSONObject.getString("PromoBanner");
                newdata.setAppname(name);
                newdata.setPackageName(packageName);
                newdata.setThumbnailUrl(thumbnailUrl);
                newdata.setBannerurl(bannerurl);

                /*FOR ADDING LISTS */
                AllCommonKeyPlace.CrossData.add(newdata);
                AllCommonKeyPlace.mainlist.add(newdata);

            } catch (JSONException e) {
                e.printStackTrace();
                break;
            }
        }

    }

    /**
     * Same parsing, with the entries going to AllCommonKeyPlace.HotData and mainlist; a bad entry
     * stops the loop, keeping the entries parsed before it.
     */
    public void parseHotlinkApps(JSONArray jSONArray) {
        int i = 0;
        AllCommonKeyPlace.HotData.clear();
        for (i = 0; i < jSONArray.length(); i++) {
            try {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                AppModel newdata = new AppModel();
                String name = jSONObject.getString("AppName");
                String packageName = jSONObject.getString("PackageName");
                String thumbnailUrl = jSONObject.getString("Logo");
                String bannerurl = jSONObject.getString("PromoBanner");
                newdata.setAppname(name);
                newdata.setPackageName(packageName);
                newdata.setThumbnailUrl(thumbnailUrl);
                newdata.setBannerurl(bannerurl);
                AllCommonKeyPlace.HotData.add(newdata);
                AllCommonKeyPlace.mainlist.add(newdata);
            } catch (JSONException e) {
                e.printStackTrace();
                break;
            }
        }

    }

    /**
     * Handles socket messages by their "en" event name: "Mini_App_register" stores the socket id
     * and, on the first registration, sends the app config; "Mini_App_config" stores the RTC URL
     * and loads the rooms on the UI thread. Other events are only logged.
     */
    @Override
    public void call(Object... args) {

        // 65535 does not match any case of the second switch, so events with any other name fall
        // through to the default branch.
        char c = 65535;
        JSONObject jSONObject = (JSONObject) args[0];
        Log.e(logTag, "" + jSONObject);
        try {
            String string = jSONObject.getString("en");
            // A hash code match alone is not trusted: equals confirms the name before c is set, so
            // a different string with the same hash still reaches the default branch.
            switch (string.hashCode()) {
                case 935856136:
                    if (string.equals("Mini_App_config")) {
                        c = 1;
                        break;
                    }
                    break;
                case 1599511017:
                    if (string.equals("Mini_App_register")) {
                        c = 0;
                        break;
                    }
                    break;
            }
            switch (c) {
                case 0:
                    JSONObject jSONObject2 = jSONObject.getJSONObject("data");
                    CommonClass.SocketId = jSONObject2.getString("socketid");
                    // registerState is 0 right after onSocketState registers and 1 once a config
                    // reply has arrived, so the config is sent only while it is still 0.
                    if (AppController.getInstance().registerState == 0) {
                        serverConfig.setId(jSONObject2.getString("Id"));
                        sendAppConfig();
                        return;
                    }
                    return;
                case 1:
                    JSONObject jSONObject3 = jSONObject.getJSONObject("data").getJSONObject("config_data");
                    // Setting 1 here stops later register replies from sending the config again,
                    // until a reconnect sets it back to 0.
                    AppController.getInstance().registerState = 1;
                    serverConfig.setRtcServerUrl(jSONObject3.getString("GoogleRTC_server_url"));
                    // The timer cancel and the list updates run on the UI thread, while this
                    // socket callback may run on another thread.
                    RxScheduler.runOnUi(bool -> {
                        try {
                            cTimer.cancel();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        loadRooms(jSONObject3);
                    });
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the rooms and the stranger videos from the served config_data.
     */
    public void loadRooms(JSONObject configData) {
        try {
            // Both arrays are read before either list is cleared, so a missing "rooms" or "videos"
            // key leaves the previous contents of both lists in place.
            JSONArray rooms = configData.getJSONArray("rooms");
            JSONArray videos = configData.getJSONArray("videos");
            RoomDataHolder.rooms.clear();
            CommonClass.videos.clear();
            for (int i = 0; i < rooms.length(); i++) {
                RoomDataHolder.rooms.add(rooms.getString(i));
            }
            for (int i = 0; i < videos.length(); i++) {
                CommonClass.videos.add(videos.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On every connect, including reconnects, registerState is reset to 0 and a
     * "Mini_App_register" event is emitted; the reply goes through call.
     */
    @Override
    public void onSocketState(Socket socket) {
        if (socket.connected()) {
            Log.e("TAG", socket.id());
            try {
                AppController.getInstance().registerState = 0;
                // The device's ANDROID_ID from Settings.Secure is sent as DeviceId, together with
                // the app name, package, version and fixed type fields.
                String string = Settings.Secure.getString(getContentResolver(), "android_id");
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("DeviceId", string);
                jSONObject.put("app_name", getString(R.string.app_name));
                jSONObject.put("package", "com.valrifen.talkwithstrangers");
                jSONObject.put("version", serverConfig.getVersion());
                jSONObject.put("d_type", "Android");
                jSONObject.put("kurento", "google1");
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("en", "Mini_App_register");
                jSONObject2.put("data", jSONObject);
                SocketManager.getInstance().emit(jSONObject2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeSocketListener();
    }

    /**
     * The listener is removed as soon as the activity pauses, so socket replies that arrive after
     * that are not handled here.
     */
    @Override
    public void onPause() {
        super.onPause();
        removeSocketListener();
    }

    @Override
    public void onStop() {
        super.onStop();
        removeSocketListener();
    }
}
