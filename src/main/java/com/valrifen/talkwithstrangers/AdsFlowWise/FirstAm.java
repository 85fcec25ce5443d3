/*
 * Runs the app's ads through shared static state: interstitials, back-button ads, full-screen
 * native ads, a cross-promotion dialog and app-open ads. load_Interstitial_Ads starts an AdMob
 * interstitial request. If it fails to load, a Facebook interstitial is requested, and if that
 * errors, a full-screen native ad. It separately requests a StartApp back ad. FB_Flag_Load and
 * Back_Load_Flag mark each cycle as pending until a show call uses it. Most close handlers request
 * the next cycle and then call the stored AdsCloseListener, unless FinishTag is "Fail". A later
 * show call replaces mContext and the listener that an earlier ad will call.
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
 * Every member is static, so the whole process shares one set of ad objects, flags and callbacks,
 * and callers never create an instance.
 */
public class FirstAm {

    // Interstitial Ad Flag Request and Load
    public static InterstitialAd FB_Interstitial_AD = null;
    /**
     * display_AM_Interstitial_Ads replaces this object on each cycle, and Show_Interstitial_Ads
     * checks it before any other source.
     */
    public static AdMobInterstitial AM_Interstitial_AD = null;
    /**
     * Each show call replaces this listener. Whichever ad's close callback fires later calls the
     * listener that is stored then.
     */
    public static AdsCloseListener interstitialAdsCloselistner = null;
    /**
     * Loads and shows both write this tag. When it equals "Fail", close callbacks skip both the
     * reload and the listener, so the flow stops at that ad.
     */
    public static String FinishTag = "";
    /**
     * Ads and dialogs that are built later use this context. Each load or show call overwrites it,
     * so it always holds the latest caller's context.
     */
    public static Context mContext;
    /**
     * Set true when an interstitial cycle starts, and set false again by the load, error and close
     * callbacks of the various sources.
     */
    public static boolean FB_Flag_Request = false;
    /**
     * True while an interstitial cycle is pending. The next show clears it, and a full-screen
     * native error or an app-open show failure clears it too.
     */
    public static boolean FB_Flag_Load = false;

    // StartApp Back Ads Load and Show Flag......!!!!!
    public static StartAppAd Back_startApp_AD = null;
    /**
     * True from the moment a back ad is requested until StartApp reports that an ad was received
     * or failed. While it is true, back_Ads_WithCounter finishes the activity without trying an
     * ad.
     */
    public static boolean Back_Request_Flag = false;
    /**
     * True while a back-ad cycle is pending. Show_startapp_Alternate clears it on every pending
     * path.
     */
    public static boolean Back_Load_Flag = false;

    // StartApp Ads...........!!!!!
    public static StartAppAd startApp_AD = null;

    /**
     * Shows an interstitial with the tag "false" and an empty listener. Once the ad closes,
     * nothing runs beyond the reload that the close handler already does.
     */
    public static void AD_Oncreate(Activity SourceActivity) {
        Show_Interstitial_Ads(SourceActivity, "false", new AdsCloseListener() {
            @Override
            public void onAdsClose() {

            }
        });
    }

    /**
     * Finishes the activity through the back ad's close listener. If no ad is ready or no cycle is
     * pending, that listener runs at once, so the activity finishes in every case.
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
            // The back-ad request is still in flight, so the activity closes without waiting for
            // it.
            SourceActivity.finish();
        }
    }

    /******************************************************* Load_Interstitial_Ads ********************************************************/

    public static void load_Interstitial_Ads(Context mContext, String tag) {
        // Stored for the SDK callbacks, which run later and need a context to build the next ads.
        FirstAm.mContext = mContext;
        // For Admob Ads Initialization  .........!!!!!!!!
        AdMobSdk.initialize(mContext, AllKeyList.AM_AppID);

        // For Facebook Ads Initialization  .........!!!!!!!!
        SdkSetup.setApplicationId(FbAdKeys.appId);
        AdSettings.addTestDevice(AllKeyList.AM_Test_Device_Id);

        // Only one interstitial cycle runs at a time. While FB_Flag_Load stays true, later calls
        // start no request and leave FinishTag unchanged.
        if (FB_Flag_Load == false) {
            Log.e("Ads", "FB Req");
            FinishTag = tag;
            FB_Flag_Load = true;
            FB_Flag_Request = true;
            // Starts the fallback chain. An AdMob load failure leads to load_FB_Interstitial_Ads,
            // and a Facebook error leads to load_fullscreen_Interstitial_Ads.
            display_AM_Interstitial_Ads();
        }

        // The back-ad cycle is tracked apart from the interstitial cycle. One call can therefore
        // start either one, both or neither.
        if (Back_Load_Flag == false) {
            Log.e("Ads", "St Back Req");
            FinishTag = tag;
            Back_Load_Flag = true;
            Back_Request_Flag = true;
            startApp_load_Ads_Back();
        }
    }

    /******************************************************* Load_Interstitial_Ads ********************************************************/

    /******************************************************* Show_Interstitial_Ads ********************************************************/

    public static void Show_Interstitial_Ads(final Activity SourceActivity, final String Finishtag, AdsCloseListener AdsCloselistner) {
        // The progress dialog and the full-screen native dialog are built on this context, so they
        // attach to the activity that is showing.
        mContext = SourceActivity;
        // The sources are tried in a fixed order: AdMob, then Facebook, then the full-screen
        // native ad when FullScreenNativeFB.adLoaded is 1, then the cross-promotion dialog. If none is available, the
        // close listener fires at once so the caller is never left waiting. Every path clears
        // FB_Flag_Load before or as it shows.
        if (FB_Flag_Load == true) {
            try{
                // The listener is stored before any branch runs, so every callback of this show
                // calls this caller's listener.
                interstitialAdsCloselistner = AdsCloselistner;
                if (AM_Interstitial_AD.isLoaded()) {
                    FinishTag = Finishtag;
                    AM_Interstitial_AD.show();
                    FB_Flag_Load = false;
                } else if (FB_Interstitial_AD != null && FB_Interstitial_AD.isAdLoaded()) {
                    try {
                        FB_Flag_Load = false;
                        // progressDialog is a static field declared further down, so only one of
                        // these dialogs is tracked at a time.
                        progressDialog = new ProgressDialog(mContext);
                        progressDialog.setMessage("Loading Ads....");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        final Handler handler = new Handler();
                        final Runnable r = new Runnable() {
                            public void run() {
                                try {
                                    progressDialog.dismiss();
                                    FinishTag = Finishtag;
                                    FB_Interstitial_AD.show();
                                    FB_Flag_Load = false;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        };
                        // The Facebook ad appears only after 1.5 s behind a non-cancelable
                        // progress dialog. FB_Flag_Load is cleared before the wait, so a second
                        // call inside that window does not post another show.
                        handler.postDelayed(r, 1500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (FullScreenNativeFB.adLoaded == 1) {
                    FinishTag = Finishtag;
                    FB_Flag_Load = false;
                    show_fullscreen_Interstitial_Ads();
                } else if (!Const.crossPlatformData.isEmpty()) {
                    FB_Flag_Load = false;
                    FinishTag = Finishtag;
                    // The cross-promotion dialog is used only when no ad source has loaded. It
                    // reads its entries from Const.crossPlatformData.
                    final Dialog dialog = new Dialog(SourceActivity, R.style.Theme_Dialog);
                    dialog.setContentView(R.layout.cust_int);
                    // Const.rcnt switches between 0 and 1 on each pass through this branch. Any
                    // value other than 0 becomes 0.
                    if (Const.rcnt == 0) {
                        Const.rcnt = 1;
                    } else {
                        Const.rcnt = 0;
                    }
                    int cnt;
                    // A single-entry list always uses index 0. Otherwise Const.cnt chooses the
                    // entry and must be a valid index into crossPlatformData.
                    if (Const.crossPlatformData.size() == 1) {
                        cnt = 0;
                    } else {
                        cnt = Const.cnt;
                    }
                    final ImageView bnr = dialog.findViewById(R.id.native_ad_media);
                    final ImageView ibclose = dialog.findViewById(R.id.ImgClose);
                    final ImageView icon = dialog.findViewById(R.id.native_ad_icon);
                    final TextView txttitle = dialog.findViewById(R.id.native_ad_title);
                    final TextView txtdes = dialog.findViewById(R.id.native_ad_social_context);
                    ((ImageRequest) ImageRequestManager.with(SourceActivity)
                            .load(Const.crossPlatformData.get(cnt).getPromoBanner())
                            .placeholder(R.drawable.banner))
                            .into(bnr);
                    Log.e("chintan", "showAds: " + Const.crossPlatformData.get(cnt).getPromoBanner());
                    ImageRequestManager.with(SourceActivity)
                            .load(Const.crossPlatformData.get(cnt).getLogo())
                            .into(icon);
                    txttitle.setText(Const.crossPlatformData.get(cnt).getAppName());
                    txtdes.setText(Const.crossPlatformData.get(cnt).getShortDiscription());
                    // Copied into a final local so the click listener can read the index that was
                    // chosen for this dialog.
                    final int temp = cnt;
                    dialog.findViewById(R.id.native_ad_call_to_action).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The package name is looked up at click time, so it comes from the
                            // list as it is when the button is tapped.
                            final String packagename = Const.crossPlatformData.get(temp).getPackageName();
                            try {
                                SourceActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packagename)));
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    dialog.show();
                    ibclose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    // Closing the promotion, by its button or by back, ends the show like an ad.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            // A dismissal that is not "Fail" requests the next cycle before
                            // calling the listener, so loading begins while the caller goes on.
                            if (!FinishTag.equals("Fail")) {
                                load_Interstitial_Ads(mContext, FinishTag);
                                interstitialAdsCloselistner.onAdsClose();
                            }
                        }
                    });
                } else {
                    Log.e("Else", "AM_StartApp_Load_Ads:====>>>Call ");
                    FB_Flag_Load = false;
                    FinishTag = Finishtag;
                    // FB_Flag_Load is already false at this point, so this call starts a fresh
                    // request cycle instead of being skipped.
                    load_Interstitial_Ads(mContext, Finishtag);
                    interstitialAdsCloselistner.onAdsClose();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        } else {
            // No cycle pending (none requested, or every source failed): continue at once.
            AdsCloselistner.onAdsClose();
        }
    }

    /******************************************************* Show_Interstitial_Ads ********************************************************/


    /*************************************************************************** Admob Interstitial Load Ads *********************************************************************************/

    public static void display_AM_Interstitial_Ads() {
        try {
            // A new AdMob interstitial is created for every cycle. Any error in setting it up is
            // printed, and the request is still built.
            AM_Interstitial_AD = new AdMobInterstitial(mContext);
            AM_Interstitial_AD.setAdUnitId(AllKeyList.AM_INTERTITIAL);
        }  catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Requests are tagged with the configured test device ID.
        AdRequest.Builder Test_Ads = new AdRequest.Builder();
        Test_Ads.addTestDevice(AllKeyList.AM_Test_Device_Id);
        // Build the ad request.
        AdRequest adRequest = Test_Ads.build();
        try {
            AM_Interstitial_AD.loadAd(adRequest);
            AM_Interstitial_AD.setAdListener(new AdMobListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Closing the ad requests the next cycle first, so a new ad is loading by the
                    // time the caller's listener continues.
                    if (!FinishTag.equals("Fail")) {
                        load_Interstitial_Ads(mContext, FinishTag);
                        interstitialAdsCloselistner.onAdsClose();
                    }
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // An AdMob load failure moves the cycle on to the Facebook interstitial.
                    load_FB_Interstitial_Ads();
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();

                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // A load only clears the request flag. FB_Flag_Load stays true until a show
                    // call uses the ad.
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

    /*************************************************************************** Admob Interstitial Load Ads *********************************************************************************/

    /*************************************************************************** Facebook Interstitial Load and show Ads *********************************************************************************/


    /*******************************************************************************Full Screen Ads Code ********************************************************************************/

    public static void load_fullscreen_Interstitial_Ads() {
        try {
            // This instance is never shown here, only given listeners.
            // show_fullscreen_Interstitial_Ads builds its own instance to display.
            FullScreenNativeFB interstitialAds = new FullScreenNativeFB(mContext, R.style.interstitial_full_screen_theme);
            interstitialAds.setCanceledOnTouchOutside(false);
            interstitialAds.animation_enable(true);
            interstitialAds.setOnAdsListener(new FullScreenNativeFB.OnAdsListener() {
                @Override
                public void onAddErrorListener() {
                    // When the last fallback fails, the cycle ends. With FB_Flag_Load false, the
                    // next show calls the listener at once and the next load starts over from
                    // AdMob.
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
            // A new dialog instance is built for each show, with its own close and key handlers.
            final FullScreenNativeFB interstitialAds = new FullScreenNativeFB(mContext, R.style.interstitial_full_screen_theme);
            interstitialAds.setCanceledOnTouchOutside(false);
            interstitialAds.animation_enable(true);
            interstitialAds.setOnAdsListener(new FullScreenNativeFB.OnAdsListener() {
                @Override
                public void onAddErrorListener() {
                    // Show_Interstitial_Ads cleared FB_Flag_Load before opening this dialog.
                    // Whichever of these fires first therefore starts a new request. The reload in
                    // the close handler is then skipped while that flag stays true. The show's own
                    // FinishTag is passed on, so a "Fail" show stays "Fail" when it closes.
                    load_Interstitial_Ads(mContext, FinishTag);
                }

                @Override
                public void onAddLoadedListener() {
                    load_Interstitial_Ads(mContext, FinishTag);
                }
            });


            interstitialAds.setOnCloseListener(new FullScreenNativeFB.OnCloseListener() {
                @Override
                public void onAdsCloseClick() {
                    interstitialAds.dismiss();
                    // Resetting adLoaded to 0 keeps the next show call out of the full-screen
                    // branch until a native ad loads again.
                    FullScreenNativeFB.adLoaded = 0;
                    // The native ad is a static field of FullScreenNativeFB. It is destroyed only
                    // when it reports itself loaded.
                    if (FullScreenNativeFB.nativeAd.isAdLoaded()) {
                        FullScreenNativeFB.nativeAd.destroy();
                    }
                    if (!FinishTag.equals("Fail")) {
                        load_Interstitial_Ads(mContext, FinishTag);
                        interstitialAdsCloselistner.onAdsClose();
                    }
                }
            });

            // The back key acts only on ACTION_UP, so the close runs once per press. Returning
            // false lets the dialog's default key handling run as well.
            interstitialAds.setOnKeyListener(new DialogInterface.OnKeyListener() {
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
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
                    return false;
                }
            });
            interstitialAds.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*******************************************************************************Full Screen Ads Code ********************************************************************************/


    public static void load_FB_Interstitial_Ads() {
        // Each call replaces FB_Interstitial_AD, and Show_Interstitial_Ads checks the new object
        // for isAdLoaded.
        FB_Interstitial_AD = new InterstitialAd(mContext, FbAdKeys.interstitialId);
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                // Dismissing the Facebook ad ends the cycle the same way as the AdMob close does.
                if (!FinishTag.equals("Fail")) {
                    load_Interstitial_Ads(mContext, FinishTag);
                    interstitialAdsCloselistner.onAdsClose();
                }
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                Log.e("InterFb", "onError: " + adError.getErrorMessage());
                // A Facebook error moves the chain on to the full-screen native ad, the last
                // source before the cross-promotion dialog.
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


        // The listener goes in through the load config, so every load and error event reaches the
        // handlers above.
        FB_Interstitial_AD.loadAd(FB_Interstitial_AD.buildLoadAdConfig().withAdListener(adListener).build());
    }

    /*************************************************************************** Facebook Interstitial Load and show Ads *********************************************************************************/


    /*************************************************************************** Load startapp Ads for Back Button **************************************************************************/

    public static void startApp_load_Ads_Back() {
        // A new StartApp ad replaces any earlier back ad. Show_startapp_Alternate later asks it
        // isReady.
        Back_startApp_AD = new StartAppAd(mContext);
        Back_startApp_AD.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                // Receiving and failing both clear the flag. After a failure the ad is not ready,
                // so Show_startapp_Alternate takes its not-ready path.
                Back_Request_Flag = false;
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                Back_Request_Flag = false;
            }
        });
    }

    /*************************************************************************** Load startapp Ads for Back Button **************************************************************************/

    /***************************************************************************Show startapp Ads for Back Button **************************************************************************/
    public static void startApp_show_Ads_Back() {
        // Requires that startApp_load_Ads_Back has created Back_startApp_AD. It is called only
        // after isReady returned true.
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
                // An ad that is not displayed counts as closed, so the caller still continues and
                // a new cycle is requested.
                if (!FinishTag.equals("Fail")) {
                    load_Interstitial_Ads(mContext, FinishTag);
                    interstitialAdsCloselistner.onAdsClose();
                }
            }
        });
    }

    /***************************************************************************Show startapp Ads for Back Button **************************************************************************/

    /*******************************************************************************Show startapp Ads Alternate for Back Button **************************************************************************/

    public static void Show_startapp_Alternate(Context mContext, String st_Ads, AdsCloseListener AdsCloselistner) {
        // Also stored so that the reloads triggered from the back-ad callbacks use this context.
        FirstAm.mContext = mContext;
        // When Back_Load_Flag is false, no back ad was requested: it requests one and the listener
        // is called at once.
        if (Back_Load_Flag == true) {
            try {
                interstitialAdsCloselistner = AdsCloselistner;
                // A ready ad is shown and its hide callback finishes the flow. Otherwise the
                // caller continues at once.
                if (Back_startApp_AD.isReady()) {
                    FinishTag = st_Ads;
                    Back_Load_Flag = false;
                    // Back_Load_Flag is cleared before the show, so a second back press while the
                    // ad is up takes the else path below.
                    startApp_show_Ads_Back();
                } else {
                    FinishTag = st_Ads;
                    Back_Load_Flag = false;
                    // If the ad is not ready, a new one is requested and the back action proceeds
                    // immediately without an ad.
                    load_Interstitial_Ads(mContext, st_Ads);
                    interstitialAdsCloselistner.onAdsClose();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no pending back cycle, this call starts a new one and lets the caller continue
            // without an ad.
            load_Interstitial_Ads(mContext, st_Ads);
            AdsCloselistner.onAdsClose();
        }
    }


    /*******************************************************************************Show startapp Ads Alternate for Back Button **************************************************************************/
    /**************************************************************************** Start App and Admob APP_Open Ads......!!!!!!!!!!!!!!!!****************************************************/
    public static ProgressDialog progressDialog;
    /**
     * True from the moment the app-open ad is shown until it is dismissed. It stops
     * showAdIfAvailable from showing a second one on top.
     */
    public static boolean isShowingAd = false;
    public static OpenAd.LoadCallback loadCallback;

    /**
     * Loads a StartApp interstitial into startApp_AD. This is the fallback after an AdMob
     * full-screen native error. AM_StartApp_Show_Ads requires this load to have run first.
     */
    public static void AM_StartApp_Load_Ads() {
        Log.e("Chintan", "AM_StartApp_Load_Ads:====>>>Load ");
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

    public static void AM_StartApp_Show_Ads() {
        Log.e("Chintan", "AM_StartApp_Load_Ads:====>>>Show ");
        // Every hidden and not-displayed outcome runs the shared reload-then-listener step, unless
        // the tag is "Fail".
        startApp_AD.showAd(new AdDisplayListener() {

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

    public static void AM_load_fullscreen_Interstitial_Ads() {
        try {
            // An AdMob full-screen native dialog built only for its listeners. An error moves on
            // to the StartApp interstitial.
            FullScreenNativeAdmob interstitialAds = new FullScreenNativeAdmob(mContext, R.style.interstitial_full_screen_theme);
            interstitialAds.setCanceledOnTouchOutside(false);
            interstitialAds.setAnimationEnable(true);
            interstitialAds.setOnAdsListener(new FullScreenNativeAdmob.OnAdsListener() {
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

    public static void AM_show_fullscreen_Interstitial_Ads() {
        try {
            // A separate instance is built for display. Its load callbacks clear only the request
            // flag.
            final FullScreenNativeAdmob interstitialAds = new FullScreenNativeAdmob(mContext, R.style.interstitial_full_screen_theme);
            interstitialAds.setCanceledOnTouchOutside(false);
            interstitialAds.setAnimationEnable(true);
            interstitialAds.setOnAdsListener(new FullScreenNativeAdmob.OnAdsListener() {
                @Override
                public void onAddErrorListener() {
                    FB_Flag_Request = false;
                }

                @Override
                public void onAddLoadedListener() {
                    FB_Flag_Request = false;
                }
            });


            interstitialAds.setOnCloseListener(new FullScreenNativeAdmob.OnCloseListener() {
                @Override
                public void onAdsCloseClick() {
                    interstitialAds.dismiss();
                    // Set to 0 on close, just as the Facebook variant resets
                    // FullScreenNativeFB.adLoaded.
                    AllKeyList.NativeAddLoaded1 = 0;
                    try {
                        // The destroy call is wrapped in a try, so the close still reaches the
                        // reload and the listener if it throws.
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
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            interstitialAds.dismiss();
                            // The back-key close repeats the steps of the close button, so both
                            // ways out end the flow the same way.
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
                    return false;
                }
            });
            interstitialAds.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads an app-open ad. On success it stores the ad and its load time, which showAdIfAvailable
     * and isAdAvailable read. A failure is only logged.
     */
    public static void displayAdMobInAd() {
        loadCallback =
                new OpenAd.LoadCallback() {
                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("Chintan", "onAppOpenAdFailedToLoad:11 " + loadAdError.toString());
                    }

                    @Override
                    public void onAppOpenAdLoaded(final OpenAd ad) {
                        openAd = ad;
                        // The load time in milliseconds is used for the four-hour freshness check
                        // in isAdAvailable.
                        loadTime = (new Date()).getTime();
                        Log.e("Chintan", "load: ");
                    }
                };
        AdRequest.Builder Test_Ads = new AdRequest.Builder();
        Test_Ads.addTestDevice(AllKeyList.AM_Test_Device_Id);
        // Build the ad request.
        AdRequest request = Test_Ads.build();
        OpenAd.load(
                mContext, AllKeyList.AM_OPENBETA, request,
                1, loadCallback);
    }

    /**
     * Holds the last loaded app-open ad until it is dismissed. When it is null, isAdAvailable
     * returns false.
     */
    public static OpenAd openAd = null;
    public static long loadTime = 0;
    public static FullScreenContentCallback fullScreenContentCallback;

    public static void showAdIfAvailable(final Activity activity) {
        // A fresh ad that is not already showing is displayed. In every other case a Facebook
        // interstitial is requested but not shown.
        if (!isShowingAd && isAdAvailable()) {
            fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.e("Chintan", "Can not show ad.44");
                    // Set the reference to null so isAdAvailable() returns false.
                    openAd = null;
                    // Dismissing the app-open ad requests a new cycle but does not call
                    // interstitialAdsCloselistner.
                    if (!FinishTag.equals("Fail")) {
                        load_Interstitial_Ads(mContext, FinishTag);
                    }
                    isShowingAd = false;
                    FB_Flag_Request = false;

                }

                @Override
                public void onAdFailedToShowFullScreenContent(FullScreenAdError adError) {
                    // A show failure clears the pending cycle and moves on to requesting a
                    // Facebook interstitial.
                    FB_Flag_Load = false;
                    FB_Flag_Request = false;
                    load_FB_Interstitial_Ads();
                    Log.e("Chintan", "load:55 " + adError.getMessage());
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.e("Chintan", "Can not show ad.66");
                    // Set only once the ad is on screen and cleared on dismissal, so a failed show
                    // leaves it false.
                    isShowingAd = true;
                }
            };
            Log.e("Chintan", "Can not show ad.33");
            openAd.show(activity, fullScreenContentCallback);
        } else {
            Log.e("Chintan", "Can not show ad.");
            load_FB_Interstitial_Ads();
        }
    }

    public static boolean isAdAvailable() {
        // An ad counts as available only when one exists and it was loaded less than four hours
        // ago.
        return openAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    public static boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Elapsed milliseconds since the last app-open load. If no load has happened, loadTime is
        // 0 and the difference is very large, so the check fails.
        long dateDifference = (new Date()).getTime() - FirstAm.loadTime;
        long numMilliSecondsPerHour = 3600000;
        // For numHours 4 the limit is 3,600,000 × 4 = 14,400,000 ms. A load 3 h ago gives
        // 10,800,000 and passes. A load 5 h ago gives 18,000,000 and fails.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

/**************************************************************************** Start App and Admob APP_Open Ads......!!!!!!!!!!!!!!!!****************************************************/

}
