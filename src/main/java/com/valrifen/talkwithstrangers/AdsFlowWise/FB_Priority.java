/*
 * Loads and shows full-screen ads for activities through one static class whose fields hold a
 * single shared ad state. load_Interstitial_Ads starts two independent chains. The primary chain
 * requests a Facebook interstitial; on error it falls to a Facebook native full-screen ad and then
 * to an open-app ad. The back chain requests a StartApp ad. Show_Interstitial_Ads consumes the
 * primary chain, while Show_startapp_Alternate and back_Ads_WithCounter consume the back chain;
 * unless FinishTag is "Fail", the close handlers call load_Interstitial_Ads again and then the
 * stored listener, so loads and shows alternate. Because mContext, FinishTag and the listener are
 * static, a newer call overwrites them for any ad still pending.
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

import unnamed.FbAdKeys;
import unnamed.LoadAdError;
import unnamed.AdMobInterstitial;
import unnamed.AdMobListener;
import unnamed.AdRequest;
import unnamed.AdMobSdk;
import unnamed.FullScreenAdError;
import unnamed.AdsCloseListener;
import unnamed.SdkSetup;
import unnamed.FullScreenContentCallback;
import unnamed.ImageRequestManager;
import unnamed.OpenAd;

/**
 * Every member is static, so the class is used without instances and one set of ad state is shared
 * by all activities that call it.
 */
public class FB_Priority {

    /**
     * FB_Flag_Load is true from a primary request until a show path clears it; FB_Flag_Request is
     * true only while that request is pending and is cleared by load or error callbacks. The two
     * Back flags play the same roles for the StartApp back ad.
     */
    public static boolean FB_Flag_Load = false, Back_Load_Flag = false, FB_Flag_Request = false, Back_Request_Flag = false;
    /**
     * Last context passed to a show or load call; every ad object and dialog below is built with
     * it, so load_Interstitial_Ads or a show method must set it before any helper runs.
     */
    public static Context mContext;
    public static InterstitialAd FB_Interstitial_AD;
    public static StartAppAd startApp_AD, Back_startApp_AD;
    public static AdsCloseListener interstitialAdsCloselistner;
    public static ProgressDialog progressDialog;
    /**
     * Tag of the latest load or show; the value "Fail" makes every close handler skip the reload
     * and the listener call. It starts as an empty string so the equals checks never meet null.
     */
    public static String FinishTag = "";
    public static AdMobInterstitial AM_Interstitial_AD;


    /**
     * Stays null until an open-app ad loads and is set back to null after one is dismissed;
     * isAdAvailable reads it together with loadTime.
     */
    public static OpenAd openAd = null;
    public static OpenAd.LoadCallback loadCallback;
    public static FullScreenContentCallback fullScreenContentCallback;
    public static boolean isShowingAd = false;
    /**
     * Epoch milliseconds of the last open-app load. While it is still 0 the age computed from it
     * is the current epoch time, far above four hours, so no ad counts as available.
     */
    public static long loadTime = 0;

    /**
     * Uses the tag "false" and an empty listener, so it shows a loaded primary ad if there is one
     * and otherwise returns without any visible effect.
     */
    public static void AD_Oncreate(Activity activity) {
        Show_Interstitial_Ads(activity, "false", new AdsCloseListener() {
            @Override
            public void onAdsClose() {

            }
        });
    }

    /**
     * Each call builds a new StartAppAd and replaces the previous one; both callbacks clear
     * FB_Flag_Request, so the flag means a request is pending, not that one succeeded.
     */
    public static void AM_StartApp_Load_Ads() {
        Log.e("AdsDebug", "AM_StartApp_Load_Ads:====>>>Load ");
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
     * Expects startApp_AD to have been loaded already; a hidden ad and one that could not be
     * displayed end the show the same way.
     */
    public static void AM_StartApp_Show_Ads() {
        Log.e("AdsDebug", "AM_StartApp_Load_Ads:====>>>Show ");
        startApp_AD.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {
                // Reloading before calling the listener means the next ad is already requested
                // when the caller continues.
                if (!FinishTag.equals("Fail")) {
                    load_Interstitial_Ads(mContext, FinishTag);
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
                    load_Interstitial_Ads(mContext, FinishTag);
                    interstitialAdsCloselistner.onAdsClose();
                }
            }
        });

    }

    /**
     * Builds the AdMob native full-screen dialog with only a load listener and does not show it;
     * an error hands the chain on to a StartApp request.
     */
    public static void AM_load_fullscreen_Interstitial_Ads() {
        try {
            FullScreenNativeAdmob fullScreenNative = new FullScreenNativeAdmob(mContext, R.style.interstitial_full_screen_theme);
            fullScreenNative.setCanceledOnTouchOutside(false);
            fullScreenNative.setAnimationEnable(true);
            fullScreenNative.setOnAdsListener(new FullScreenNativeAdmob.OnAdsListener() {
                @Override
                public void onAddLoadedListener() {
                    FB_Flag_Request = false;
                }

                @Override
                public void onAddErrorListener() {
                    AM_StartApp_Load_Ads();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call builds a new dialog instance; both load outcomes clear FB_Flag_Request, and the
     * close button and the back key run the same cleanup.
     */
    public static void AM_show_fullscreen_Interstitial_Ads() {
        try {
            FullScreenNativeAdmob fullScreenNative = new FullScreenNativeAdmob(mContext, R.style.interstitial_full_screen_theme);
            fullScreenNative.setCanceledOnTouchOutside(false);
            fullScreenNative.setAnimationEnable(true);
            fullScreenNative.setOnAdsListener(new FullScreenNativeAdmob.OnAdsListener() {
                @Override
                public void onAddLoadedListener() {
                    FB_Flag_Request = false;
                }

                @Override
                public void onAddErrorListener() {
                    FB_Flag_Request = false;
                }
            });
            fullScreenNative.setOnCloseListener(new FullScreenNativeAdmob.OnCloseListener() {
                @Override
                public void onAdsCloseClick() {
                    fullScreenNative.dismiss();
                    // Resetting NativeAddLoaded1 to 0 marks the native ad as used.
                    AllKeyList.NativeAddLoaded1 = 0;

                    // The destroy call is wrapped so that a failure there cannot skip the reload
                    // and listener call below.
                    try {
                        FullScreenNativeAdmob.native_unified.destroy();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!FinishTag.equals("Fail")) {
                        load_Interstitial_Ads(mContext, FinishTag);
                        interstitialAdsCloselistner.onAdsClose();
                    }
                }
            });

            fullScreenNative.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Only ACTION_UP is handled, so one back press runs the cleanup once even
                    // though both its down and up events reach this listener.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        fullScreenNative.dismiss();
                        AllKeyList.NativeAddLoaded1 = 0;

                        try {
                            FullScreenNativeAdmob.native_unified.destroy();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!FinishTag.equals("Fail")) {
                            load_Interstitial_Ads(mContext, FinishTag);
                            interstitialAdsCloselistner.onAdsClose();
                        }
                    }
                    // Returning false leaves the event unconsumed, so the dialog's default key
                    // handling still runs after this cleanup.
                    return false;
                }
            });
            fullScreenNative.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a new Facebook interstitial with FbAdKeys.interstitialId, replacing any earlier one;
     * success only clears FB_Flag_Request, leaving FB_Flag_Load true for Show_Interstitial_Ads to
     * consume.
     */
    public static void load_FB_Interstitial_Ads() {
        FB_Interstitial_AD = new com.facebook.ads.InterstitialAd(mContext, FbAdKeys.interstitialId);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                if (!FinishTag.equals("Fail")) {
                    load_Interstitial_Ads(mContext, FinishTag);
                    interstitialAdsCloselistner.onAdsClose();
                }
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                // First fallback of the primary chain: when the interstitial fails, a Facebook
                // native full-screen ad is requested instead.
                load_fullscreen_Interstitial_Ads();
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                FB_Flag_Request = false;
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
            }
        };
        FB_Interstitial_AD.loadAd(
                FB_Interstitial_AD.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * Builds the Facebook native full-screen dialog with only a load listener and does not show
     * it; an error moves on to the open-app request in displayAdMobInAd.
     */
    public static void load_fullscreen_Interstitial_Ads() {
        try {
            FullScreenNativeFB fullScreenNative = new FullScreenNativeFB(mContext, R.style.interstitial_full_screen_theme);
            fullScreenNative.setCanceledOnTouchOutside(false);
            fullScreenNative.animation_enable(true);
            fullScreenNative.setOnAdsListener(new FullScreenNativeFB.OnAdsListener() {
                @Override
                public void onAddLoadedListener() {
                    FB_Flag_Request = false;
                }

                @Override
                public void onAddErrorListener() {
                    displayAdMobInAd();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a new Facebook native dialog; both load outcomes clear FB_Flag_Request, and the close
     * button and the back key share the same cleanup.
     */
    public static void show_fullscreen_Interstitial_Ads() {
        try {
            FullScreenNativeFB fullScreenNative = new FullScreenNativeFB(mContext, R.style.interstitial_full_screen_theme);
            fullScreenNative.setCanceledOnTouchOutside(false);
            fullScreenNative.animation_enable(true);
            fullScreenNative.setOnAdsListener(new FullScreenNativeFB.OnAdsListener() {
                @Override
                public void onAddLoadedListener() {
                    FB_Flag_Request = false;
                }

                @Override
                public void onAddErrorListener() {
                    FB_Flag_Request = false;
                }
            });
            fullScreenNative.setOnCloseListener(new FullScreenNativeFB.OnCloseListener() {
                @Override
                public void onAdsCloseClick() {
                    fullScreenNative.dismiss();
                    // Resetting adLoaded stops Show_Interstitial_Ads from taking the native path
                    // again until a native ad loads again.
                    FullScreenNativeFB.adLoaded = 0;
                    // The native ad is destroyed only when it reports being loaded.
                    if (FullScreenNativeFB.nativeAd.isAdLoaded()) {
                        FullScreenNativeFB.nativeAd.destroy();
                    }
                    if (!FinishTag.equals("Fail")) {
                        load_Interstitial_Ads(mContext, FinishTag);
                        interstitialAdsCloselistner.onAdsClose();
                    }
                }
            });

            fullScreenNative.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Acts on ACTION_UP only, so one back press cleans up once.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        fullScreenNative.dismiss();
                        FullScreenNativeFB.adLoaded = 0;
                        if (FullScreenNativeFB.nativeAd.isAdLoaded()) {
                            FullScreenNativeFB.nativeAd.destroy();
                        }
                        if (!FinishTag.equals("Fail")) {
                            load_Interstitial_Ads(mContext, FinishTag);
                            interstitialAdsCloselistner.onAdsClose();
                        }
                    }
                    return false;
                }
            });
            fullScreenNative.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows at most one ad per primary load, and only while FB_Flag_Load is set; otherwise the
     * listener is called at once. The sources are tried in a fixed order: the loaded
     * interstitial, the native full-screen ad when adLoaded is 1, an open-app ad under four hours
     * old, the cross-promotion dialog, and finally no ad. Every path clears FB_Flag_Load first, so
     * a repeated call cannot show the same ad twice until load_Interstitial_Ads sets the flag
     * again.
     */
    public static void Show_Interstitial_Ads(Activity context, String _FinishTag, final AdsCloseListener _interstitialAdsCloselistner) {
        // mContext is set before the branch so that every helper reached from here builds its
        // views on this activity.
        mContext = context;
        if (FB_Flag_Load) {
            try {
                interstitialAdsCloselistner = _interstitialAdsCloselistner;
                if (FB_Interstitial_AD.isAdLoaded()) {
                    Log.e("AdsDebug", "Call11");
                    try {
                        FB_Flag_Load = false;
                        progressDialog = new ProgressDialog(mContext);
                        progressDialog.setMessage("Loading Ads....");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        // The progress dialog cannot be cancelled and stays up for 1500 ms before
                        // the ad is shown; FB_Flag_Load is cleared before that wait, so a second
                        // call in it shows nothing more. FinishTag is only assigned inside this
                        // runnable, so close callbacks that fire earlier still see the previous tag.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    progressDialog.dismiss();
                                    FinishTag = _FinishTag;
                                    FB_Interstitial_AD.show();
                                    // Cleared again after show in case another load set the flag
                                    // during the 1500 ms wait.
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
                    Log.e("AdsDebug", "Call22");
                    FinishTag = _FinishTag;
                    FB_Flag_Load = false;
                    show_fullscreen_Interstitial_Ads();
                } else if (!isShowingAd && isAdAvailable()) {
                    Log.e("AdsDebug", "Call44");
                    FB_Flag_Load = false;
                    FinishTag = _FinishTag;
                    showAdIfAvailable(context);
                } else if (!Const.crossPlatformData.isEmpty()) {
                    Log.e("AdsDebug", "Call55");
                    FB_Flag_Load = false;
                    FinishTag = _FinishTag;
                    final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
                    dialog.setContentView(R.layout.cust_int);
                    int rcnt;

                    // Const.rcnt toggles on every promotion, so consecutive dialogs alternate
                    // between the first two entries; for example, a stored 0 shows entry 1 and
                    // stores 1, and the next call shows entry 0.
                    if (Const.rcnt == 0) {
                        Const.rcnt = 1;
                        rcnt = Const.rcnt;
                    } else {
                        Const.rcnt = 0;
                        rcnt = Const.rcnt;
                    }

                    // With a single entry the index is forced to 0 so get(1) cannot go out of
                    // range, while Const.rcnt keeps toggling.
                    if (Const.crossPlatformData.size() == 1) {
                        rcnt = 0;
                    }

                    // rcnt is reassigned above, so this final copy is what the click listener can
                    // capture.
                    final int temp = rcnt;
                    ImageView ImgBanner = dialog.findViewById(R.id.native_ad_media);
                    ImageView ImgClose = dialog.findViewById(R.id.ImgClose);
                    ImageView native_ad_icon = dialog.findViewById(R.id.native_ad_icon);
                    TextView native_ad_title = dialog.findViewById(R.id.native_ad_title);
                    native_ad_title.setText(Const.crossPlatformData.get(rcnt).getAppName());
                    TextView native_ad_social_context = dialog.findViewById(R.id.native_ad_social_context);
                    native_ad_social_context.setText(Const.crossPlatformData.get(rcnt).getShortDiscription());


                    ImageRequestManager.with(context).load(Const.crossPlatformData.get(rcnt).getPromoBanner())
                            .placeholder(R.drawable.banner)
                            .into(ImgBanner);

                    Log.e("adsDebug", "showAds: " + Const.crossPlatformData.get(rcnt).getPromoBanner());


                    ImageRequestManager.with(context).load(Const.crossPlatformData.get(rcnt).getLogo()).into(native_ad_icon);

                    dialog.findViewById(R.id.native_ad_call_to_action).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String package_name = Const.crossPlatformData.get(temp).getPackageName();
                            // The market URI opens the store page for the promoted package; if no
                            // activity can handle it, the exception is caught and the dialog stays
                            // open.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_name));
                            try {
                                context.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    dialog.show();
                    ImgClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    // Closing the promotion, by its button or by back, ends the show like an ad.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            if (!FinishTag.equals("Fail")) {
                                load_Interstitial_Ads(mContext, FinishTag);
                                interstitialAdsCloselistner.onAdsClose();
                            }
                        }
                    });

                } else {
                    // No source is ready: the flag is still consumed, a new load starts and the
                    // listener runs at once, so the caller never waits on a missing ad.
                    Log.e("AdsDebug", "Call66");
                    Log.e("Else", "AM_StartApp_Load_Ads:====>>>Call ");
                    FB_Flag_Load = false;
                    FinishTag = _FinishTag;
                    load_Interstitial_Ads(mContext, FinishTag);
                    interstitialAdsCloselistner.onAdsClose();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // In this branch FinishTag and the stored listener are left unchanged and no load is
            // started.
            _interstitialAdsCloselistner.onAdsClose();
        }

    }

    /**
     * Initializes the SDKs on every call. A chain is requested only when its load flag is false,
     * so repeated calls while ads are waiting start no duplicate requests. FinishTag is
     * overwritten by whichever block runs.
     */
    public static void load_Interstitial_Ads(Context context, String _FinishTag) {
        mContext = context;
        AdMobSdk.initialize(mContext, AllKeyList.AM_AppID);
        SdkSetup.setApplicationId(FbAdKeys.appId);
        AdSettings.addTestDevice(AllKeyList.AM_Test_Device_Id);


        if (!FB_Flag_Load) {
            Log.e("Ads", "FB Req");
            FinishTag = _FinishTag;
            FB_Flag_Load = true;
            FB_Flag_Request = true;
            load_FB_Interstitial_Ads();
        }


        if (!Back_Load_Flag) {
            Log.e("Ads", "St Back Req");
            FinishTag = _FinishTag;
            Back_Load_Flag = true;
            Back_Request_Flag = true;
            startApp_load_Ads_Back();
        }


    }

    /**
     * If the back ad is not ready, or none was requested (Back_Load_Flag false), a new one is
     * requested and the listener is called at once.
     */
    public static void Show_startapp_Alternate(Context context, String _FinishTag, final AdsCloseListener _interstitialAdsCloselistner) {
        // mContext is updated first so that any reload started below uses this context.
        mContext = context;
        if (Back_Load_Flag) {
            try {
                interstitialAdsCloselistner = _interstitialAdsCloselistner;
                // Back_Load_Flag true means startApp_load_Ads_Back has run, so Back_startApp_AD is
                // set when isReady is read.
                if (Back_startApp_AD.isReady()) {
                    FinishTag = _FinishTag;
                    Back_Load_Flag = false;
                    startApp_show_Ads_Back();
                } else {
                    FinishTag = _FinishTag;
                    Back_Load_Flag = false;
                    // The flag is cleared first, so this reload starts a new back request as well
                    // as any missing primary one.
                    load_Interstitial_Ads(mContext, _FinishTag);
                    interstitialAdsCloselistner.onAdsClose();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // No back ad has been requested yet, so one is started and the caller proceeds
            // immediately.
            load_Interstitial_Ads(mContext, _FinishTag);
            _interstitialAdsCloselistner.onAdsClose();
        }
    }

    /**
     * Finishes the activity once the back ad closes. While a back request is still pending the
     * activity finishes at once with no ad, so a back press never waits on a load.
     */
    public static void back_Ads_WithCounter(final Activity SourceActivity) {
        if (!Back_Request_Flag) {
            Show_startapp_Alternate(SourceActivity, "false", new AdsCloseListener() {
                @Override
                public void onAdsClose() {
                    SourceActivity.finish();
                }
            });
        } else {
            SourceActivity.finish();
        }
    }

    /**
     * Both callbacks clear only Back_Request_Flag and leave Back_Load_Flag true, so whether an ad
     * arrived is decided later by isReady.
     */
    public static void startApp_load_Ads_Back() {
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

    /**
     * Expects Back_startApp_AD to be ready; being hidden and failing to display both reload and
     * call the stored listener unless the tag is "Fail".
     */
    public static void startApp_show_Ads_Back() {
        Back_startApp_AD.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {
                if (!FinishTag.equals("Fail")) {
                    load_Interstitial_Ads(mContext, FinishTag);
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
                    load_Interstitial_Ads(mContext, FinishTag);
                    interstitialAdsCloselistner.onAdsClose();
                }
            }
        });

    }

    /**
     * Last step of the primary request chain: an open-app ad is requested with the AM_OPENBETA
     * unit. On success the ad and its load time are stored for isAdAvailable.
     */
    public static void displayAdMobInAd() {
        loadCallback = new OpenAd.LoadCallback() {
            @Override
            public void onAppOpenAdLoaded(OpenAd ad) {
                // Called when an app open ad has loaded.
                openAd = ad;
                loadTime = (new Date()).getTime();

                Log.e("AdsDebug", "load: ");
            }

            @Override
            public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                // Called when an app open ad has failed to load.
                FB_Flag_Request = false;
                // Clearing FB_Flag_Load lets the next load_Interstitial_Ads start the whole
                // primary chain again, since nothing is left to show.
                FB_Flag_Load = false;
                Log.e("AdsDebug", "onAppOpenAdFailedToLoad:11 " + loadAdError.toString());
            }
        };


        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(AllKeyList.AM_Test_Device_Id);
        AdRequest request = builder.build();


        OpenAd.load(
                mContext, AllKeyList.AM_OPENBETA, request,
                1, loadCallback);
    }

    public static void showAdIfAvailable(final Activity activity) {
        // Availability is checked again because the ad may have expired or already be showing
        // since the caller's check.
        if (!isShowingAd && isAdAvailable()) {
            fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.e("AdsDebug", "Can not show ad.44");
                            // Set the reference to null so isAdAvailable() returns false.
                            openAd = null;

                            // FB_Flag_Load was cleared before this ad was shown, so this reload
                            // starts a new primary request.
                            if (!FinishTag.equals("Fail")) {
                                load_Interstitial_Ads(mContext, FinishTag);
                                interstitialAdsCloselistner.onAdsClose();
                            }
                            // isShowingAd is reset only after the reload and listener call have
                            // run.
                            isShowingAd = false;
                            FB_Flag_Request = false;

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(FullScreenAdError adError) {
                            // Clearing both flags before reloading makes load_Interstitial_Ads
                            // start a new primary request immediately.
                            FB_Flag_Load = false;
                            FB_Flag_Request = false;
                            if (!FinishTag.equals("Fail")) {
                                load_Interstitial_Ads(mContext, FinishTag);
                                interstitialAdsCloselistner.onAdsClose();
                            }
                            Log.e("AdsDebug", "load:55 " + adError.getMessage());
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.e("AdsDebug", "Can not show ad.66");
                            // Called when fullscreen content is shown.
                            isShowingAd = true;
                        }
                    };
            Log.e("AdsDebug", "Can not show ad.33");
            openAd.show(activity, fullScreenContentCallback);

        } else {
            Log.e("AdsDebug", "Can not show ad.");
            // Nothing is shown here; clearing both flags makes the next load_Interstitial_Ads
            // start a new primary request.
            FB_Flag_Load = false;
            FB_Flag_Request = false;
        }
    }

    /**
     * Compares the age of the last open-app load with numHours; for 4 the limit is 3600000 * 4 =
     * 14,400,000 ms, so an ad loaded three hours ago (10,800,000 ms) passes. The comparison is
     * strict, so an age of exactly four hours fails.
     */
    public static boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * An open-app ad is usable only if one is stored and it loaded less than four hours ago.
     */
    public static boolean isAdAvailable() {
        return openAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * If the constructor throws, the exception is caught and AM_Interstitial_AD keeps its previous
     * value; the second try then catches any failure in loading with it.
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

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(AllKeyList.AM_Test_Device_Id);
        AdRequest request = builder.build();
        try {
            AM_Interstitial_AD.loadAd(request);
            AM_Interstitial_AD.setAdListener(new AdMobListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Closing this ad ends the show like the others: reload and stored listener,
                    // unless the tag is "Fail".
                    if (!FinishTag.equals("Fail")) {
                        load_Interstitial_Ads(mContext, FinishTag);
                        interstitialAdsCloselistner.onAdsClose();
                    }
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Only the pending-request flag is cleared on load; FB_Flag_Load is left
                    // unchanged here.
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




}
