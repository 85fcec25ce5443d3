/*
 * Loads and shows full-screen ads through a chain of sources and tells the caller's
 * AdsCloseListener when a showing has ended. load_Interstitial_Ads starts FB_Interstitial_AD and a
 * separate StartAppAd for back presses; a failed load moves on to the next source in the order
 * FullScreenNativeFB, AdMobInterstitial, FullScreenNativeAdmob, then a StartAppAd.
 * Show_Interstitial_Ads shows the first ready one of FB_Interstitial_AD, FullScreenNativeFB,
 * AdMobInterstitial and a cross-promotion dialog, and otherwise calls the listener at once. All
 * state is static and shared: mContext, the flags, FinishTag and interstitialAdsCloselistner are
 * read by callbacks that fire later, so the values from the latest call are the ones used. When
 * one of these ads closes, its handler reloads and calls the listener unless FinishTag is "Fail".
 * load_Interstitial_Ads must run before the show methods, because it creates the ad objects they
 * test.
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
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;
import com.valrifen.talkwithstrangers.R;

import java.util.Date;

import unnamed.AdsCloseListener;
import unnamed.ImageRequest;
import unnamed.SdkSetup;
import unnamed.FullScreenContentCallback;
import unnamed.AdMobInterstitial;
import unnamed.LoadAdError;
import unnamed.AdMobSdk;
import unnamed.OpenAd;
import unnamed.FullScreenAdError;
import unnamed.ImageRequestManager;
import unnamed.FbAdKeys;
import unnamed.AdMobListener;
import unnamed.AdRequest;

/**
 * All members are static, so one set of ads and flags serves every Activity; mContext holds the
 * last Activity or Context passed in, and the ad objects are built with it.
 */
public class FlowWiseAds {

    /**
     * Static so that the delayed task in Show_Interstitial_Ads can dismiss it after the 1500 ms
     * wait.
     */
    public static ProgressDialog progressDialog;
    /**
     * Replaced by Show_Interstitial_Ads, Show_startapp_Alternate and load_Interstitial_Ads; every
     * ad built later and every reload in a close callback uses whatever value it holds at that
     * moment.
     */
    public static Context mContext;
    /**
     * Recreated on each request by load_FB_Interstitial_Ads; Show_Interstitial_Ads calls
     * isAdLoaded on it, so it must exist before the first show.
     */
    public static com.facebook.ads.InterstitialAd FB_Interstitial_AD;
    /**
     * Stays null until a FullScreenNativeFB load fails, which is why Show_Interstitial_Ads checks
     * for null before calling isLoaded.
     */
    public static AdMobInterstitial AM_Interstitial_AD;
    /**
     * Last step of the load chain; it is replaced on each AM_StartApp_Load_Ads call and shown only
     * through AM_StartApp_Show_Ads.
     */
    public static StartAppAd startApp_AD;
    /**
     * Separate StartAppAd for back presses, loaded by startApp_load_Ads_Back and shown by
     * startApp_show_Ads_Back.
     */
    public static StartAppAd Back_startApp_AD;

    /**
     * Back_Load_Flag is true from the back request until a back-press show uses it;
     * Back_Request_Flag is true only while that request has had no answer, and
     * back_Ads_WithCounter reads it to finish at once.
     */
    public static boolean Back_Load_Flag = false, Back_Request_Flag = false;
    /**
     * FB_Flag_Load gates both the start of a new load chain in load_Interstitial_Ads and any show
     * in Show_Interstitial_Ads; FB_Flag_Request is set with it and cleared by the load callbacks
     * along the chain.
     */
    public static boolean FB_Flag_Load = false, FB_Flag_Request = false;
    /**
     * Set by LoadVideoInterstitialAd and cleared when a video dialog closes, so at most one
     * preparation runs between two closes.
     */
    public static boolean isVideoShowingAd = false;

    /**
     * openAd and loadTime describe the last loaded OpenAd; isAdAvailable needs both, and a dismiss
     * sets openAd back to null.
     */
    public static OpenAd openAd = null;
    public static long loadTime = 0;
    public static OpenAd.LoadCallback loadCallback;
    public static FullScreenContentCallback fullScreenContentCallback;
    /**
     * True between the OpenAd's shown and dismissed callbacks, which blocks a second show during
     * that window.
     */
    public static boolean isShowingAd = false;

    /**
     * Passed back into load_Interstitial_Ads when an ad closes; the value "Fail" makes close
     * handlers skip both the reload and the listener call.
     */
    public static String FinishTag = "";

    /**
     * Shows whatever ad is ready, using the tag "false" and a listener that does nothing, so the
     * Activity simply carries on after the ad.
     */
    public static void AD_Oncreate(Activity context) {
        Show_Interstitial_Ads(context, "false", new AdsCloseListener() {
            @Override
            public void onAdsClose() {

            }
        });
    }


    /**
     * Show_Interstitial_Ads, and the ready branch of Show_startapp_Alternate, replace this, so a
     * close callback always calls the listener stored most recently.
     */
    public static AdsCloseListener interstitialAdsCloselistner;

    /**
     * Last fallback of the load chain, reached from FullScreenNativeAdmob's error callback; a
     * failure here ends the chain with no further request.
     */
    public static void AM_StartApp_Load_Ads() {

        Log.e("Nolan", "AM_StartApp_Load_Ads:====>>>Load ");

        // A new StartAppAd is created each time, so an earlier one that was never shown is
        // dropped.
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
     * startApp_AD must already have been created by AM_StartApp_Load_Ads; the not-displayed and
     * hidden callbacks end the showing in the same way, so the caller continues whether or not the
     * ad appeared.
     */
    public static void AM_StartApp_Show_Ads() {

        Log.e("Nolan", "AM_StartApp_Load_Ads:====>>>Show ");

        startApp_AD.showAd(new AdDisplayListener() {

            @Override
            public void adNotDisplayed(Ad ad) {
                // With "Fail" the listener is not called, so the caller is never told that the
                // showing ended.
                if (!FinishTag.equals("Fail")) {
                    load_Interstitial_Ads(mContext, FinishTag);
                    interstitialAdsCloselistner.onAdsClose();
                }
            }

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
        });
    }

    /**
     * Fourth step of the load chain, after AdMobInterstitial fails: it builds a
     * FullScreenNativeAdmob dialog without showing it, and its error callback passes the load on
     * to StartAppAd.
     */
    public static void AM_load_fullscreen_Interstitial_Ads() {


        try {
            // An exception from the constructor or setup is only printed, and the chain stops
            // there.
            FullScreenNativeAdmob interstitialAds = new FullScreenNativeAdmob(mContext, R.style.interstitial_full_screen_theme);
            interstitialAds.setCanceledOnTouchOutside(false);
            interstitialAds.setAnimationEnable(true);
            interstitialAds.setOnAdsListener(new FullScreenNativeAdmob.OnAdsListener() {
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
     * Builds a FullScreenNativeAdmob dialog and shows it at once; the close button and the back
     * key run the same teardown.
     */
    public static void AM_show_fullscreen_Interstitial_Ads() {

        try {
            FullScreenNativeAdmob interstitialAds = new FullScreenNativeAdmob(mContext, R.style.interstitial_full_screen_theme);
            interstitialAds.setCanceledOnTouchOutside(false);
            interstitialAds.setAnimationEnable(true);
            interstitialAds.setOnAdsListener(new FullScreenNativeAdmob.OnAdsListener() {
                @Override
                public void onAddLoadedListener() {

                    FB_Flag_Request = false;
                }

                @Override
                public void onAddErrorListener() {
                    FB_Flag_Request = false;

                }

            });

            interstitialAds.setOnCloseListener(new FullScreenNativeAdmob.OnCloseListener() {
                @Override
                public void onAdsCloseClick() {

                    // Teardown order is dismiss the dialog, reset AllKeyList.NativeAddLoaded1,
                    // destroy the native ad, then reload and notify.
                    interstitialAds.dismiss();

                    AllKeyList.NativeAddLoaded1 = 0;

                    // destroy is wrapped so that an exception there still lets the reload and the
                    // listener call run.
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


            interstitialAds.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    // Acting only on ACTION_UP handles each back press once rather than on both
                    // its down and up events; returning false leaves the event to the dialog's own
                    // handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        interstitialAds.dismiss();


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
                    return false;
                }
            });


            interstitialAds.show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a VideoIntertitialAd dialog without calling show, and only when isVideoShowingAd is
     * false; the flag is set first, so further calls do nothing until the next video close clears
     * it.
     */
    public static void LoadVideoInterstitialAd(Context context) {

        if (!isVideoShowingAd) {
            isVideoShowingAd = true;

            try {

                VideoIntertitialAd interstitialAds = new VideoIntertitialAd(context, R.style.interstitial_full_screen_theme1);
                interstitialAds.setCanceledOnTouchOutside(false);
                interstitialAds.setAnimationEnable(false);


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Shows a video dialog with the tag "false" and a listener that does nothing.
     */
    public static void ShowVideoAdsOnCreate(Context context) {
        ShowVideoInterstitialAd(context, "false", new AdsCloseListener() {
            @Override
            public void onAdsClose() {

            }
        });
    }


    /**
     * The listener parameter hides the static field of the same name, so this path calls its own
     * listener and leaves interstitialAdsCloselistner unchanged.
     */
    public static void ShowVideoInterstitialAd(Context context, String finishTag, AdsCloseListener interstitialAdsCloselistner) {

        try {


            VideoIntertitialAd interstitialAds = new VideoIntertitialAd(context, R.style.interstitial_full_screen_theme1);
            interstitialAds.setCanceledOnTouchOutside(false);
            interstitialAds.setAnimationEnable(false);
            // setCancelable(false) stops the back key from dismissing the dialog on its own; the
            // key listener below decides when back may close it.
            interstitialAds.setCancelable(false);


            interstitialAds.setOnCloseListener(new VideoIntertitialAd.OnCloseListener() {
                @Override
                public void onAdsCloseClick() {

                    isVideoShowingAd = false;

                    interstitialAds.dismiss();
                    interstitialAdsCloselistner.onAdsClose();

                    // videoAdsPos cycles through videoAds before the next video is prepared: with
                    // three entries, closing at 2 wraps to 0 and closing at 0 moves to 1.
                    if (AllIntertitial.videoAdsPos == AllIntertitial.videoAds.size() - 1) {

                        AllIntertitial.videoAdsPos = 0;

                        LoadVideoInterstitialAd(context);
                    } else {

                        AllIntertitial.videoAdsPos = AllIntertitial.videoAdsPos + 1;

                        LoadVideoInterstitialAd(context);
                    }


                }
            });


            interstitialAds.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        // Back closes the video only when AllIntertitial.closeFlag is true;
                        // otherwise the press is ignored.
                        if (AllIntertitial.closeFlag) {

                            isVideoShowingAd = false;

                            interstitialAds.dismiss();
                            interstitialAdsCloselistner.onAdsClose();

                            if (AllIntertitial.videoAdsPos == AllIntertitial.videoAds.size() - 1) {

                                AllIntertitial.videoAdsPos = 0;

                                LoadVideoInterstitialAd(context);
                            } else {

                                AllIntertitial.videoAdsPos = AllIntertitial.videoAdsPos + 1;

                                LoadVideoInterstitialAd(context);
                            }
                        }
                    }
                    return false;
                }
            });


            interstitialAds.show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing happens, and the listener is not called, unless FB_Flag_Load is true, that is, a
     * load chain was started by load_Interstitial_Ads and no show has used it yet.
     */
    public static void Show_Interstitial_Ads(Activity SourceActivity, String finishTag, AdsCloseListener interstitialAdsCloselistner) {

        mContext = SourceActivity;

        if (FB_Flag_Load) {

            try {

                // Stored in the static field because the close callbacks of ads loaded earlier
                // read the field, not this parameter.
                FlowWiseAds.interstitialAdsCloselistner = interstitialAdsCloselistner;

                // Sources are tried in a fixed order, and only the first ready one is shown.
                if (FB_Interstitial_AD.isAdLoaded()) {

                    Log.e("Nolan", "Call11");

                    try {

                        FB_Flag_Load = false;
                        progressDialog = new ProgressDialog(mContext);

                        progressDialog.setMessage("Loading Ads....");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();

                        // The progress dialog stays up for 1500 ms before the interstitial is
                        // shown; FB_Flag_Load is cleared before that wait, so a second call in it
                        // shows nothing more. FinishTag is assigned only when the delayed task
                        // runs, not when this method returns.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    progressDialog.dismiss();
                                    FinishTag = finishTag;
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

                    Log.e("Nolan", "Call22");

                    FinishTag = finishTag;
                    FB_Flag_Load = false;
                    // FB_Flag_Load is cleared before the show, so the reload that runs on close
                    // can start a fresh chain.
                    show_fullscreen_Interstitial_Ads();

                } else if (AM_Interstitial_AD != null && AM_Interstitial_AD.isLoaded()) {

                    Log.e("Nolan", "Call33");

                    FinishTag = finishTag;

                    // The close is handled by the listener set in display_AM_Interstitial_Ads,
                    // which reloads and notifies.
                    AM_Interstitial_AD.show();

                    FB_Flag_Load = false;
                } else if (!Const.crossPlatformData.isEmpty()) {

                    // No ad is loaded but cross-promotion entries exist, so a custom dialog built
                    // from one entry is shown instead.
                    Log.e("Nolan", "Call55");

                    FB_Flag_Load = false;

                    FinishTag = finishTag;

                    final Dialog dialog = new Dialog(SourceActivity, R.style.Theme_Dialog);
                    dialog.setContentView(R.layout.cust_int);

                    // alternate between the first two cross-promotion entries
                    if (Const.rcnt == 0) {
                        Const.rcnt = 1;
                    } else {
                        Const.rcnt = 0;
                    }

                    // Example: if rcnt is 0 before the call it becomes 1, and temp is 1 when there
                    // are two or more entries; with one entry temp stays 0, so get(temp) stays in
                    // range.
                    int temp = Const.crossPlatformData.size() == 1 ? 0 : Const.rcnt;


                    final ImageView mainImage = (ImageView) dialog.findViewById(R.id.native_ad_media);


                    final ImageView ImgClose = (ImageView) dialog.findViewById(R.id.ImgClose);
                    ImageView icon = (ImageView) dialog.findViewById(R.id.native_ad_icon);
                    TextView title = (TextView) dialog.findViewById(R.id.native_ad_title);
                    TextView desc = (TextView) dialog.findViewById(R.id.native_ad_social_context);


                    ((ImageRequest) ImageRequestManager.with(SourceActivity)
                            .load(Const.crossPlatformData.get(temp).getPromoBanner())
                            .placeholder(R.drawable.banner))
                            .into(mainImage);

                    Log.e("nolan", "showAds: " + Const.crossPlatformData.get(temp).getPromoBanner());


                    // The logo loads into icon without a placeholder, unlike the banner above.
                    ImageRequestManager.with(SourceActivity)
                            .load(Const.crossPlatformData.get(temp).getLogo())
                            .into(icon);

                    title.setText(Const.crossPlatformData.get(temp).getAppName());
                    desc.setText(Const.crossPlatformData.get(temp).getShortDiscription());

                    View btndown = dialog.findViewById(R.id.native_ad_call_to_action);
                    // finalTemp copies temp into a final variable, so the click listener keeps the
                    // index chosen for this dialog.
                    final int finalTemp = temp;
                    btndown.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The click opens a market URI for the entry's package; if no app can
                            // handle it, the exception is printed and the dialog stays open.
                            String s = Const.crossPlatformData.get(finalTemp).getPackageName();

                            try {
                                SourceActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + s)));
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
                            if (!FinishTag.equals("Fail")) {
                                load_Interstitial_Ads(mContext, FinishTag);
                                FlowWiseAds.interstitialAdsCloselistner.onAdsClose();
                            }
                        }
                    });


                } else {


                    // Nothing is ready, so the load chain restarts and the caller continues at
                    // once.
                    Log.e("Nolan", "Call66");

                    Log.e("Else", "AM_StartApp_Load_Ads:====>>>Call ");

                    FB_Flag_Load = false;
                    FinishTag = finishTag;
                    // FB_Flag_Load was cleared just above, so this call starts a new request for
                    // FB_Interstitial_AD.
                    load_Interstitial_Ads(mContext, FinishTag);
                    FlowWiseAds.interstitialAdsCloselistner.onAdsClose();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Back-press variant with its own flag and its own StartAppAd. It shows Back_startApp_AD when
     * ready and otherwise requests a new one and calls the listener at once, also while
     * Back_Load_Flag is false.
     */
    public static void Show_startapp_Alternate(Context context, String finishTag, AdsCloseListener interstitialAdsCloselistner) {

        mContext = context;

        if (Back_Load_Flag) {

            try {
                FlowWiseAds.interstitialAdsCloselistner = interstitialAdsCloselistner;

                // Back_Startapp_AD exists only after load_Interstitial_Ads has run
                // startApp_load_Ads_Back; an exception here is printed and the listener is not
                // called.
                if (Back_startApp_AD.isReady()) {

                    FinishTag = finishTag;
                    Back_Load_Flag = false;
                    startApp_show_Ads_Back();

                } else {

                    FinishTag = finishTag;
                    Back_Load_Flag = false;
                    load_Interstitial_Ads(mContext, finishTag);
                    FlowWiseAds.interstitialAdsCloselistner.onAdsClose();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // This branch uses the parameter directly, so the static listener field keeps its
            // earlier value.
            load_Interstitial_Ads(mContext, finishTag);
            interstitialAdsCloselistner.onAdsClose();
        }
    }


    /**
     * While the back-press request is still in flight, the Activity finishes straight away.
     * Otherwise it finishes from the close listener, either after the ad or immediately if none is
     * ready.
     */
    public static void back_Ads_WithCounter(Activity SourceActivity) {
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
     * Replaces Back_startApp_AD with a new StartAppAd bound to mContext; Back_Request_Flag is
     * cleared whether the load succeeds or fails, while Back_Load_Flag stays true.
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
                // Errors in receiving ads

                Back_Request_Flag = false;

            }
        });
    }


    /**
     * Called from the ready branch of Show_startapp_Alternate, which sets FinishTag and the static
     * listener just before.
     */
    public static void startApp_show_Ads_Back() {

        Back_startApp_AD.showAd(new AdDisplayListener() {

            @Override
            public void adNotDisplayed(Ad ad) {
                if (!FinishTag.equals("Fail")) {
                    load_Interstitial_Ads(mContext, FinishTag);
                    interstitialAdsCloselistner.onAdsClose();
                }
            }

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

        });
    }


    /**
     * Requests an OpenAd: on success it is stored with its load time for isAdAvailable, and on
     * failure the load drops to FullScreenNativeAdmob and from there to StartAppAd.
     */
    public static void displayAdMobInAd() {
        loadCallback = new OpenAd.LoadCallback() {
            @Override
            public void onAppOpenAdLoaded(OpenAd ad) {
                openAd = ad;
                // The time in milliseconds since the epoch, which wasLoadTimeLessThanNHoursAgo
                // compares against.
                loadTime = (new Date()).getTime();

                Log.e("Nolan", "load: ");

            }

            @Override
            public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {

                AM_load_fullscreen_Interstitial_Ads();

                Log.e("Nolan", "onAppOpenAdFailedToLoad:11 " + loadAdError.toString());

            }
        };
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice(AllKeyList.AM_Test_Device_Id);
        AdRequest request = requestBuilder.build();
        OpenAd.load(
                mContext , AllKeyList.AM_OPENBETA, request,
                1, loadCallback);
    }


    /**
     * Third step of the load chain, reached when FullScreenNativeFB fails; each call replaces
     * AM_Interstitial_AD with a new AdMobInterstitial.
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


        AdRequest.Builder adRequest = new AdRequest.Builder();
        adRequest.addTestDevice(AllKeyList.AM_Test_Device_Id);
        AdRequest adRequest1 = adRequest.build();

        try {
            AM_Interstitial_AD.loadAd(adRequest1);

            AM_Interstitial_AD.setAdListener(new AdMobListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();


                    Log.e("Load", "Admob");

                    FB_Flag_Request = false;

                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);

                    Log.e("Error", "Admob" + i);

                    // A failed load moves on to FullScreenNativeAdmob.
                    AM_load_fullscreen_Interstitial_Ads();

                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();


                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();

                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                    // Closing this ad ends the showing for the caller in the same way as the other
                    // sources.
                    if (!FinishTag.equals("Fail")) {
                        load_Interstitial_Ads(mContext, FinishTag);
                        interstitialAdsCloselistner.onAdsClose();

                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An ad counts as available when an OpenAd is held and it was loaded less than 4 hours ago.
     */
    public static boolean isAdAvailable() {
        return openAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }


    /**
     * Elapsed milliseconds since loadTime are compared with numHours hours: for 4 the limit is 4 ×
     * 3,600,000 = 14,400,000 ms, so an ad loaded 3 hours (10,800,000 ms) ago passes, and one
     * loaded exactly 4 hours ago fails because the test is strictly less-than. With loadTime still
     * 0 the difference is the whole current time, so the check fails.
     */
    public static boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    /**
     * First step of the load chain; its listener both moves the chain on after an error and ends a
     * showing on dismiss.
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


                Log.e("NolanF", "onError: " + adError.getErrorMessage());

                // An error moves the load on to the native full-screen ad in FullScreenNativeFB.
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

        // The listener is attached through the load config, so it is in place before the request
        // starts.
        FB_Interstitial_AD.loadAd(FB_Interstitial_AD.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }


    /**
     * Entry point for loading: it initializes the SDKs and adds the test device on every call,
     * then starts only the requests whose flag is false, so a call made while both flags are true
     * changes only mContext and the SDK setup.
     */
    public static void load_Interstitial_Ads(Context context, String finishTag) {

        mContext = context;

        AdMobSdk.initialize(mContext, AllKeyList.AM_AppID);
        SdkSetup.setApplicationId(FbAdKeys.appId);

        AdSettings.addTestDevice(AllKeyList.AM_Test_Device_Id);


        if (!FB_Flag_Load) {

            Log.e("Ads", "FB Req");

            // FinishTag is replaced only when a new request starts; if both flags are already
            // true, the previous tag stays.
            FinishTag = finishTag;

            FB_Flag_Load = true;
            FB_Flag_Request = true;

            load_FB_Interstitial_Ads();
        }

        // The back-press load runs independently of the chain above, and each is guarded by its
        // own flag.
        if (!Back_Load_Flag) {

            Log.e("Ads", "St Back Req");

            FinishTag = finishTag;

            Back_Load_Flag = true;
            Back_Request_Flag = true;

            startApp_load_Ads_Back();

        }

    }


    /**
     * Second step of the load chain, reached from FB_Interstitial_AD's onError: it builds a
     * FullScreenNativeFB dialog without showing it, and on error moves on to AdMobInterstitial.
     */
    public static void load_fullscreen_Interstitial_Ads() {


        try {
            FullScreenNativeFB interstitialAds = new FullScreenNativeFB(mContext, R.style.interstitial_full_screen_theme);
            interstitialAds.setCanceledOnTouchOutside(false);
            interstitialAds.animation_enable(false);
            interstitialAds.setOnAdsListener(new FullScreenNativeFB.OnAdsListener() {
                @Override
                public void onAddLoadedListener() {

                    FB_Flag_Request = false;

                }

                @Override
                public void onAddErrorListener() {

                    display_AM_Interstitial_Ads();


                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Shows the stored OpenAd when one is available and none is showing; otherwise it only starts
     * the interstitial loads with the tag "true".
     */
    public static void showAdIfAvailable(Activity context) {
        if (!isShowingAd && isAdAvailable()) {
            fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.e("Nolan", "Can not show ad.44");

                    // Clearing openAd makes isAdAvailable false until displayAdMobInAd loads a new
                    // OpenAd; this path does not call the close listener.
                    openAd = null;

                    if (!FinishTag.equals("Fail")) {
                        load_Interstitial_Ads(mContext, FinishTag);
                    }

                    isShowingAd = false;
                    FB_Flag_Request = false;


                }

                @Override
                public void onAdFailedToShowFullScreenContent(FullScreenAdError adError) {
                    // FB_Flag_Load is cleared first, so the load_Interstitial_Ads call below
                    // starts a new request instead of skipping it.
                    FB_Flag_Load = false;
                    FB_Flag_Request = false;


                    load_Interstitial_Ads(mContext, "true");

                    Log.e("Nolan", "load:55 " + adError.getMessage());
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.e("Nolan", "Can not show ad.66");
                    isShowingAd = true;
                }
            };
            Log.e("Nolan", "Can not show ad.33");

            // openAd is non-null here, because isAdAvailable checked it in the condition above.
            openAd.show(context, fullScreenContentCallback);

        } else {
            Log.e("Nolan", "Can not show ad.");
            load_Interstitial_Ads(context, "true");

        }
    }

    /**
     * Used when FullScreenNativeFB.adLoaded is 1. Closing resets it to 0, so Show_Interstitial_Ads
     * skips this branch until it is set to 1 again. The native ad is destroyed only if it still
     * reports loaded.
     */
    public static void show_fullscreen_Interstitial_Ads() {


        try {
            FullScreenNativeFB interstitialAds = new FullScreenNativeFB(mContext, R.style.interstitial_full_screen_theme);
            interstitialAds.setCanceledOnTouchOutside(false);
            interstitialAds.animation_enable(false);
            // These load callbacks only clear FB_Flag_Request; this method is reached when
            // adLoaded is already 1.
            interstitialAds.setOnAdsListener(new FullScreenNativeFB.OnAdsListener() {
                @Override
                public void onAddLoadedListener() {

                    FB_Flag_Request = false;

                }

                @Override
                public void onAddErrorListener() {

                    FB_Flag_Request = false;


                }

            });

            interstitialAds.setOnCloseListener(new FullScreenNativeFB.OnCloseListener() {
                @Override
                public void onAdsCloseClick() {

                    interstitialAds.dismiss();

                    FullScreenNativeFB.adLoaded = 0;


                    if (FullScreenNativeFB.nativeAd.isAdLoaded()) {
                        FullScreenNativeFB.nativeAd.destroy();
                    }

                    if (!FinishTag.equals("Fail")) {
                        load_Interstitial_Ads(mContext, FinishTag);
                        interstitialAdsCloselistner.onAdsClose();
                    }


                }
            });


            interstitialAds.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    // Runs the same teardown as the close button, once per back press on
                    // ACTION_UP; returning false leaves the event to the dialog.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        interstitialAds.dismiss();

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


            interstitialAds.show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
