/*
 * Coordinates interstitial ads from several networks through static state that every method
 * shares. load_Interstitial_Ads starts a cycle. It sets FB_Flag_Load and requests an app open ad;
 * if that fails it falls back to a Facebook interstitial, then to a full-screen native ad. It
 * separately requests a StartApp back ad. Show_Interstitial_Ads and Show_startapp_Alternate each
 * make one show attempt per pending cycle and store the caller's listener and tag in static
 * fields. When an ad closes, most handlers start the next cycle with FinishTag and call the stored
 * listener, unless FinishTag is "Fail". Loading must come before showing.
 */
package com.valrifen.talkwithstrangers.AdsFlowWise;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;
import com.valrifen.talkwithstrangers.R;

import java.util.Date;

import unnamed.AdMobInterstitial;
import unnamed.AdMobListener;
import unnamed.AdMobSdk;
import unnamed.AdRequest;
import unnamed.AdsCloseListener;
import unnamed.FbAdKeys;
import unnamed.SdkSetup;
import unnamed.FullScreenContentCallback;
import unnamed.FullScreenAdError;
import unnamed.ImageRequestManager;
import unnamed.LoadAdError;
import unnamed.OpenAd;

public class Beta_Priority {

    /**
     * Overwritten by every show and load call, so each loader and dialog uses the context passed
     * most recently.
     */
    public static Context mContext = null;
    /**
     * Kept in a field so the delayed runnable in Show_Interstitial_Ads can dismiss it.
     */
    public static ProgressDialog progressDialog;

    /**
     * Tag of the current show. Close handlers pass it to the next load_Interstitial_Ads call, and
     * the value "Fail" makes them skip both the reload and the listener.
     */
    public static  String FinishTag = "";

    //                                                          *--->>> FB Ads <<<---*

    public static InterstitialAd FB_Interstitial_AD;
    /**
     * True from a load_Interstitial_Ads request until the next show attempt clears it; while true,
     * load_Interstitial_Ads requests no new main-slot ad.
     */
    public static boolean FB_Flag_Load = false;
    /**
     * Set when a cycle's request starts, and cleared by the loaded or failed callbacks of
     * whichever network answers.
     */
    public static boolean FB_Flag_Request = false;

    //                                                          *--->>> Admob Ads <<<---*

    public static AdMobInterstitial AM_Interstitial_AD;

    //                                                          *--->>> Startapp Ads <<<---*

    public static StartAppAd Back_startApp_AD;
    /**
     * Counterpart of FB_Flag_Load for the StartApp back ad, cleared by Show_startapp_Alternate.
     */
    public static boolean Back_Load_Flag = false;
    /**
     * True while a back ad request is in flight; both StartApp load callbacks clear it.
     */
    public static boolean Back_Request_Flag = false;

    /**
     * Filled by AM_StartApp_Load_Ads and shown by AM_StartApp_Show_Ads, so the load must run
     * first.
     */
    public static StartAppAd startApp_AD;

    //                                                          *--->>> AlternateAds <<<---*

    public static void AD_Oncreate(Activity ac) {
        // Uses tag "false" and an empty listener, so it shows an ad only if a cycle is pending;
        // with no pending cycle it does nothing and starts no load.
        Show_Interstitial_Ads(ac,"false", new AdsCloseListener() {
            @Override
            public void onAdsClose() {
            }
        });
    }

    /**
     * Set by the load callback and cleared on dismiss; together with loadTime it decides
     * isAdAvailable.
     */
    public static OpenAd openAd = null;
    public static OpenAd.LoadCallback loadCallback;

    /**
     * Shows the StartApp back ad if one is ready, otherwise starts a new cycle; the listener runs
     * after the ad hides or at once.
     */
    public static void Show_startapp_Alternate(Context context, String tag, AdsCloseListener interstitialAdsCloselistner) {
        mContext = context;
        // If no back ad cycle is pending, one is requested and the listener is called at once.
        if (Back_Load_Flag) {
            try {
                // Stored statically because the ad's display callbacks call it later, after this
                // method has returned.
                Beta_Priority.interstitialAdsCloselistner = interstitialAdsCloselistner;
                if (Back_startApp_AD.isReady()) {
                    FinishTag = tag;
                    // The flag is cleared before the show so that the reload in adHidden passes
                    // load_Interstitial_Ads's guard and requests a fresh back ad.
                    Back_Load_Flag = false;
                    startApp_show_Ads_Back();
                } else {
                    FinishTag = tag;
                    // Clearing first lets the load_Interstitial_Ads call below request a new back
                    // ad instead of being skipped by its guard.
                    Back_Load_Flag = false;
                    load_Interstitial_Ads(mContext, tag);
                    interstitialAdsCloselistner.onAdsClose();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            load_Interstitial_Ads(mContext, tag);
            interstitialAdsCloselistner.onAdsClose();
        }
    }

    /**
     * While a back request is still in flight, the activity finishes without an ad; otherwise it
     * finishes once the ad closes or the fallback calls the listener.
     */
    public static void back_Ads_WithCounter(Activity SourceActivity) {
        if (!Back_Request_Flag) {
            Show_startapp_Alternate(SourceActivity, "false", new AdsCloseListener() {
                @Override
                public void onAdsClose() {
                    SourceActivity.finish();
                }
            });
        }
        else
        {
            SourceActivity.finish();
        }
    }

    //                                                          *--->>> Interstitial Ads <<<---*

    public static void Show_Interstitial_Ads(Activity context, String tag, AdsCloseListener interstitialAdsCloselistner) {
        mContext = context;
        // Without a cycle started by load_Interstitial_Ads, the caller continues at once. The flag
        // means a cycle was requested, not that an ad is ready. Every branch below clears it, so
        // each cycle gets at most one show attempt.
        if (FB_Flag_Load) {
            try {
                // Stored before branching, since each network's close callback calls it after this
                // method returns.
                Beta_Priority.interstitialAdsCloselistner = interstitialAdsCloselistner;

                // Sources are tried in fixed order: app open ad, Facebook interstitial,
                // full-screen native, cross-promotion dialog, and finally none.
                if (!isShowingAd && isAdAvailable()) {
                    FB_Flag_Load = false;
                    FinishTag = tag;
                    Log.e("Alex","Call");
                    showAdIfAvailable(context);
                } else if (FB_Interstitial_AD != null && FB_Interstitial_AD.isAdLoaded()) {
                    try {
                        FB_Flag_Load = false;
                        // Made non-cancelable so the user cannot dismiss it during the wait before
                        // the ad appears.
                        progressDialog = new ProgressDialog(mContext);
                        progressDialog.setMessage("Loading Ads....");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        Handler handler;
                        handler = new Handler();
                        // The ad appears 1500 ms after the progress dialog. FB_Flag_Load is
                        // cleared before the wait, so a second call in it shows nothing more.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    progressDialog.dismiss();
                                    FinishTag = tag;
                                    FB_Interstitial_AD.show();
                                    FB_Flag_Load = false;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 1500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (FullScreenNativeFB.adLoaded == 1) {
                    FinishTag = tag;
                    FB_Flag_Load = false;
                    show_fullscreen_Interstitial_Ads();
                } else if (!Const.crossPlatformData.isEmpty()) {
                    FB_Flag_Load = false;
                    FinishTag = tag;
                    Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
                    dialog.setContentView(R.layout.cust_int);
                    // Toggles Const.rcnt on every promotion shown: 0 becomes 1, and 1 becomes 0.
                    if (Const.rcnt == 0) {
                        Const.rcnt = 1;
                    } else {
                        Const.rcnt = 0;
                    }
                    // A single promoted app is always shown at position 0
                    int index = 0;
                    if (Const.crossPlatformData.size() != 1) {
                        // With several entries the shared Const.cnt picks one; for example, three
                        // apps with cnt 2 show the third.
                        index = Const.cnt;
                    }
                    ImageView imageView1 = dialog.findViewById(R.id.native_ad_media);
                    ImageView ImgClose = dialog.findViewById(R.id.ImgClose);
                    ImageView ImgIcon = dialog.findViewById(R.id.native_ad_icon);
                    TextView txt_Title = dialog.findViewById(R.id.native_ad_title);
                    TextView txt_Social = dialog.findViewById(R.id.native_ad_social_context);
                    ImageRequestManager.with(context)
                            .load(Const.crossPlatformData.get(index).getPromoBanner())
                            .placeholder(R.drawable.banner)
                            .into(imageView1);
                    Log.e("alex", "showAds: " + Const.crossPlatformData.get(index).getPromoBanner());
                    ImageRequestManager.with(context).load(Const.crossPlatformData.get(index).getLogo()).into(ImgIcon);
                    txt_Title.setText(Const.crossPlatformData.get(index).getAppName());
                    txt_Social.setText(Const.crossPlatformData.get(index).getShortDiscription());
                    // Copied into a final local so the anonymous click listener can capture it,
                    // since index is reassigned above.
                    final int selectedIndex = index;
                    dialog.findViewById(R.id.native_ad_call_to_action).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url;
                            // The package name is appended to a market details URI. If no app
                            // handles it, the exception is printed and the dialog stays open.
                            url = Const.crossPlatformData.get(selectedIndex).getPackageName();
                            try {
                                context.startActivity(new Intent("android.intent.action.VIEW",
                                        Uri.parse("market://details?id=" + url)));
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    dialog.show();

                    ImgClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dialog.dismiss();
                        }
                    });
                    // Closing the promotion, by its button or by back, ends the show like an ad.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            // A "Fail" tag closes the dialog without a reload or a listener call.
                            if (!FinishTag.equals("Fail")) {
                                load_Interstitial_Ads(mContext, FinishTag);
                                interstitialAdsCloselistner.onAdsClose();
                            }
                        }
                    });
                } else {
                    // No source is ready, so the flag is cleared, a new cycle starts at once and
                    // the caller continues without an ad.
                    Log.e("Else","AM_StartApp_Load_Ads:====>>>Call ");
                    FB_Flag_Load = false;
                    FinishTag = tag;
                    load_Interstitial_Ads(mContext,tag);
                    interstitialAdsCloselistner.onAdsClose();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            interstitialAdsCloselistner.onAdsClose();
        }
    }

    //                                                          *--->>> Admob Ads <<<---*

    public static void displayAdMobInAd() {
        // Loads an app open ad. Success stores the ad and its load time; failure moves on to the
        // Facebook interstitial, which is the next step of the fallback chain.
        loadCallback =
                new OpenAd.LoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(OpenAd appOpenAd) {
                        openAd = appOpenAd;
                        // Read by wasLoadTimeLessThanNHoursAgo for the 4-hour freshness check.
                        loadTime = (new Date()).getTime();
                        Log.e("Alex","load: ");
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                        load_FB_Interstitial_Ads();
                        Log.e("Alex","onAppOpenAdFailedToLoad:11 " + loadAdError.toString());
                    }
                };
        AdRequest.Builder builderInter = new AdRequest.Builder();
        // Each request carries the test device id from AllKeyList.
        builderInter.addTestDevice(AllKeyList.AM_Test_Device_Id);
        AdRequest adRequestInter = builderInter.build();

        // 1 = portrait orientation
        OpenAd.load(
                mContext, AllKeyList.AM_OPENBETA, adRequestInter,
                1,loadCallback);
    }

    /**
     * Creates and loads an AdMob interstitial. A load failure falls back to displayAdMobInAd, and
     * a close starts the next cycle and resumes the caller.
     */
    public static void display_AM_Interstitial_Ads() {
        try {
            AM_Interstitial_AD = new AdMobInterstitial(mContext);
            AM_Interstitial_AD.setAdUnitId(AllKeyList.AM_INTERTITIAL);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdRequest.Builder builderInter = new AdRequest.Builder();
        builderInter.addTestDevice(AllKeyList.AM_Test_Device_Id);
        AdRequest adRequestInter = builderInter.build();

        try {
            AM_Interstitial_AD.loadAd(adRequestInter);
            AM_Interstitial_AD.setAdListener(new AdMobListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    if (!FinishTag.equals("Fail")) {
                        load_Interstitial_Ads(mContext,FinishTag);
                        interstitialAdsCloselistner.onAdsClose();
                    }
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // Failure moves on to the app open ad load.
                    displayAdMobInAd();
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Clears only the request flag; FB_Flag_Load stays set so the next show
                    // attempt can still run.
                    FB_Flag_Request = false;
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //                                                          *--->>> App Open Ads <<<---*

    public static boolean isShowingAd = false;

    /**
     * True only when an app open ad is held and it loaded less than 4 hours ago.
     */
    public static boolean isAdAvailable() {
        return openAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    public static long loadTime = 0;

    /**
     * Compares now minus loadTime against hours times 3,600,000 ms. For example, after 3 hours the
     * difference is 10,800,000, which is below 14,400,000, so the result is true; at exactly 4
     * hours it is false because the test is strict.
     */
    public static boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public static FullScreenContentCallback fullScreenContentCallback;

    /**
     * Shows the held app open ad with callbacks that resume the caller.
     */
    public static void showAdIfAvailable(
            final Activity activity
            ) {
        // When this guard returns, the listener is not called; only a Facebook interstitial load
        // begins.
        if (isShowingAd || !isAdAvailable()) {
            Log.e("Alex","Can not show ad.");
            load_FB_Interstitial_Ads();
            return ;
        }

        fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("Alex","Can not show ad.44");
                        // Clearing openAd forces the next cycle to load a fresh one.
                        openAd = null;
                        if(!FinishTag.equals("Fail")){
                            load_Interstitial_Ads(mContext,FinishTag);
                            interstitialAdsCloselistner.onAdsClose();
                        }
                        // Cleared so that a later show can pass the isShowingAd check again.
                        isShowingAd = false;
                        FB_Flag_Request = false;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(FullScreenAdError fullScreenError) {
                        // Both flags are cleared, so until load_Interstitial_Ads runs again the
                        // next Show_Interstitial_Ads calls the listener without showing.
                        FB_Flag_Load = false;
                        FB_Flag_Request = false;
                        // Requests only the Facebook interstitial directly and, unlike the dismiss
                        // path, does not start a full cycle.
                        load_FB_Interstitial_Ads();
                        if (!FinishTag.equals("Fail")) {
                            interstitialAdsCloselistner.onAdsClose();
                        }
                        Log.e("Alex","load:55 " + fullScreenError.getMessage());
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("Alex","Can not show ad.66");
                        // Set while the ad is on screen, which blocks a second show until
                        // dismissal.
                        isShowingAd = true;
                    }
                };

        Log.e("Alex","Can not show ad.33");
        openAd.show(activity,fullScreenContentCallback);
    }

    /**
     * Replaces FB_Interstitial_AD with a new instance on every call. Dismissal starts the next
     * cycle, and an error moves on to the full-screen native load.
     */
    public static void load_FB_Interstitial_Ads() {
        FB_Interstitial_AD = new InterstitialAd(mContext, FbAdKeys.interstitialId);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

            }
            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                if (!FinishTag.equals("Fail")) {
                    load_Interstitial_Ads(mContext,FinishTag);
                    interstitialAdsCloselistner.onAdsClose();
                }
            }
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                Log.e("InterFb","onError: "+ adError.getErrorMessage());
                load_fullscreen_Interstitial_Ads();
            }
            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Marks the request finished; Show_Interstitial_Ads detects the ad later through
                // isAdLoaded.
                FB_Flag_Request = false;
            }
            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }
            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }
        };
        FB_Interstitial_AD.loadAd(FB_Interstitial_AD.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    //                                                          *--->>> Load Interstitial Ads <<<---*

    public static AdsCloseListener interstitialAdsCloselistner;

    /**
     * Initializes the ad SDKs on every call, then starts at most one request per slot. For
     * example, with FB_Flag_Load true and Back_Load_Flag false, only the back ad is requested.
     */
    public static void load_Interstitial_Ads(Context context,String tag) {
        mContext = context;
        AdMobSdk.initialize(mContext, AllKeyList.AM_AppID);
        SdkSetup.setApplicationId(FbAdKeys.appId);



        AdSettings.addTestDevice(AllKeyList.AM_Test_Device_Id);
        // Skipped while a cycle is pending, so repeated calls do not stack requests.
        if(!FB_Flag_Load){
            Log.e("Ads","FB Req");
            // Each started request overwrites FinishTag with this call's tag.
            FinishTag = tag;
            FB_Flag_Load = true;
            FB_Flag_Request = true;
            displayAdMobInAd();
        }
        if(!Back_Load_Flag){
            Log.e("Ads","St Back Req");
            FinishTag = tag;
            Back_Load_Flag = true;
            Back_Request_Flag = true;
            startApp_load_Ads_Back();
        }
    }

    //                             *--->>> Interstitial Full Screen <<<---*

    public static void load_fullscreen_Interstitial_Ads() {
        // The dialog is built only to load content and is not shown here.
        try {
            FullScreenNativeFB dialog = new FullScreenNativeFB(mContext, R.style.interstitial_full_screen_theme);
            dialog.setCanceledOnTouchOutside(false);
            dialog.animation_enable(true);

            dialog.setOnAdsListener(new FullScreenNativeFB.OnAdsListener() {
                @Override
                public void onAddErrorListener() {
                    // An error clears both flags, so the next show calls the listener at once and
                    // the next load_Interstitial_Ads starts a fresh cycle.
                    FB_Flag_Load = false;
                    FB_Flag_Request = false;
                }

                @Override
                public void onAddLoadedListener() {
                    FB_Flag_Request = false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void show_fullscreen_Interstitial_Ads() {
        try {
            // A new dialog is built for display, separate from the one built by
            // load_fullscreen_Interstitial_Ads.
            final FullScreenNativeFB interstitial_dialog = new FullScreenNativeFB(mContext, R.style.interstitial_full_screen_theme);
            interstitial_dialog.setCanceledOnTouchOutside(false);
            interstitial_dialog.animation_enable(true);

            interstitial_dialog.setOnAdsListener(new FullScreenNativeFB.OnAdsListener() {
                @Override
                public void onAddErrorListener() {
                    // Either outcome starts a new cycle with this show's FinishTag, so the close
                    // handlers still read the tag the show was given.
                    load_Interstitial_Ads(mContext,FinishTag);
                }

                @Override
                public void onAddLoadedListener() {
                    load_Interstitial_Ads(mContext,FinishTag);
                }
            });

            interstitial_dialog.setOnCloseListener(new FullScreenNativeFB.OnCloseListener() {
                @Override
                public void onAdsCloseClick() {
                    interstitial_dialog.dismiss();
                    // After this reset, the next show skips this branch until
                    // FullScreenNativeFB.adLoaded is 1 again.
                    FullScreenNativeFB.adLoaded = 0;
                    // The static native ad is destroyed only when it reports loaded.
                    if (FullScreenNativeFB.nativeAd.isAdLoaded()) {
                        FullScreenNativeFB.nativeAd.destroy();
                    }
                    if(!FinishTag.equals("Fail")) {
                        load_Interstitial_Ads(mContext, FinishTag);
                        interstitialAdsCloselistner.onAdsClose();
                    }
                }
            });

            interstitial_dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Acting only on ACTION_UP runs the close once per press instead of once for
                    // the key-down and once for the key-up.
                    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            interstitial_dialog.dismiss();
                            FullScreenNativeFB.adLoaded = 0;
                            if (FullScreenNativeFB.nativeAd.isAdLoaded()) {
                                FullScreenNativeFB.nativeAd.destroy();
                            }
                            if(!FinishTag.equals("Fail")) {
                                load_Interstitial_Ads(mContext, FinishTag);
                                interstitialAdsCloselistner.onAdsClose();
                            }
                        }
                    }
                    // Returning false leaves the key to the dialog's default handling as well.
                    return false;
                }
            });
            interstitial_dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds an AdMob full-screen native dialog only to load it. An error moves on to the StartApp
     * load, and success clears the request flag.
     */
    public static void AM_load_fullscreen_Interstitial_Ads() {
        try {
            FullScreenNativeAdmob dialog = new FullScreenNativeAdmob(mContext, R.style.interstitial_full_screen_theme);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setAnimationEnable(true);

            dialog.setOnAdsListener(new FullScreenNativeAdmob.OnAdsListener() {
                @Override
                public void onAddErrorListener() {
                    AM_StartApp_Load_Ads();
                }

                @Override
                public void onAddLoadedListener() {
                    FB_Flag_Request = false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows an AdMob full-screen native dialog. Both the close button and the back key reset
     * AllKeyList.NativeAddLoaded1, destroy the native ad and resume the caller.
     */
    public static void AM_show_fullscreen_Interstitial_Ads() {
        try {
            final FullScreenNativeAdmob interstitial_dialog = new FullScreenNativeAdmob(mContext, R.style.interstitial_full_screen_theme);
            interstitial_dialog.setCanceledOnTouchOutside(false);
            interstitial_dialog.setAnimationEnable(true);

            interstitial_dialog.setOnAdsListener(new FullScreenNativeAdmob.OnAdsListener() {
                @Override
                public void onAddErrorListener() {
                    FB_Flag_Request = false;
                }

                @Override
                public void onAddLoadedListener() {
                    FB_Flag_Request = false;
                }
            });

            interstitial_dialog.setOnCloseListener(new FullScreenNativeAdmob.OnCloseListener() {
                @Override
                public void onAdsCloseClick() {
                    interstitial_dialog.dismiss();
                    AllKeyList.NativeAddLoaded1 = 0;
                    try {
                        // Any exception from destroy is printed, so the close still reloads and
                        // calls the listener.
                        FullScreenNativeAdmob.native_unified.destroy();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(!FinishTag.equals("Fail")) {
                        load_Interstitial_Ads(mContext, FinishTag);
                        interstitialAdsCloselistner.onAdsClose();
                    }
                }
            });

            interstitial_dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            interstitial_dialog.dismiss();
                            AllKeyList.NativeAddLoaded1 = 0;
                            try {
                                FullScreenNativeAdmob.native_unified.destroy();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if(!FinishTag.equals("Fail")) {
                                load_Interstitial_Ads(mContext, FinishTag);
                                interstitialAdsCloselistner.onAdsClose();
                            }
                        }
                    }
                    return false;
                }
            });
            interstitial_dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //                             *--->>>> Start App Ads <<<---*

    public static void startApp_load_Ads_Back() {
        // Creates a new back ad on every call. Both outcomes clear Back_Request_Flag, so
        // back_Ads_WithCounter stops finishing activities without an ad once the request ends,
        // whether it succeeded or failed.
        Back_startApp_AD = new StartAppAd(mContext);
        Back_startApp_AD.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                Back_Request_Flag = false;
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                Back_Request_Flag = false;
            }
        });
    }


    public static void startApp_show_Ads_Back() {
        // Both the hidden and the not-displayed callbacks start the next cycle and resume the
        // caller, so the caller continues even when the ad never appears.
        Back_startApp_AD.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {
                if (!FinishTag.equals("Fail")) {
                    load_Interstitial_Ads(mContext,FinishTag);
                    interstitialAdsCloselistner.onAdsClose();
                }
            }

            @Override
            public void adDisplayed(Ad ad) {

            }

            @Override
            public void adClicked(Ad ad) {

            }

            @Override
            public void adNotDisplayed(Ad ad) {
                if (!FinishTag.equals("Fail")) {
                    load_Interstitial_Ads(mContext,FinishTag);
                    interstitialAdsCloselistner.onAdsClose();
                }
            }
        });
    }

    /**
     * Fills startApp_AD; both outcomes clear FB_Flag_Request.
     */
    public static void AM_StartApp_Load_Ads() {
        Log.e("Alex","AM_StartApp_Load_Ads:====>>>Load ");
        startApp_AD = new StartAppAd(mContext);
        startApp_AD.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                FB_Flag_Request = false;
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                FB_Flag_Request = false;
            }
        });
    }


    /**
     * Uses the StartApp ad loaded by AM_StartApp_Load_Ads, so that method must run first.
     */
    public static void AM_StartApp_Show_Ads() {
        Log.e("Alex","AM_StartApp_Load_Ads:====>>>Show ");
        startApp_AD.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {
                if (!FinishTag.equals("Fail")) {
                    load_Interstitial_Ads(mContext,FinishTag);
                    interstitialAdsCloselistner.onAdsClose();
                }
            }

            @Override
            public void adDisplayed(Ad ad) {

            }

            @Override
            public void adClicked(Ad ad) {

            }

            @Override
            public void adNotDisplayed(Ad ad) {
                if (!FinishTag.equals("Fail")) {
                    load_Interstitial_Ads(mContext,FinishTag);
                    interstitialAdsCloselistner.onAdsClose();
                }
            }
        });
    }
}
