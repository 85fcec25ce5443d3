/*
 * Runs a fallback chain of interstitial ads through static state. One slot loads an interstitial,
 * falls back to a full-screen native ad, and then loads a StartApp ad; a second slot loads a
 * StartApp ad for back presses. LoadInterstitialAd requests each slot only while its loaded flag
 * is false, and the show methods clear that flag so the next close or failure requests a fresh ad.
 * ShowInterstitialAd tries the interstitial, then the native ad, then a cross-promotion dialog,
 * and otherwise calls the listener at once. Each path that ends a show reloads and calls
 * adsListener1 unless FinishTag is "Fail".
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
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;
import com.valrifen.talkwithstrangers.R;

import unnamed.AdsCloseListener;
import unnamed.AdMobInterstitial;
import unnamed.AdMobSdk;
import unnamed.ImageRequestManager;
import unnamed.AdMobListener;
import unnamed.AdRequest;

public class AlterNative_Ads {
    /**
     * Created anew by each displayAdMobInAd; ShowInterstitialAd checks isLoaded on it, so it stays
     * null until the first LoadInterstitialAd.
     */
    public static AdMobInterstitial AMInterstitial;
    /**
     * Loaded as the last step of the interstitial fallback chain.
     */
    public static StartAppAd AMstartAppAd;
    public static StartAppAd FBstartAppAd;
    /**
     * Saved by LoadInterstitialAd and ShowStartAppWithAlternate, and used by later loads and by
     * the close callbacks, which run after the calling method has returned.
     */
    public static Context mContext;
    /**
     * Tag of the screen that asked for the ad, overwritten by each load and show. The value "Fail"
     * stops close callbacks from reloading and calling the listener.
     */
    public static String FinishTag="";
    /**
     * LoadedFlag and BackPressedLoadedFlag mark a slot as requested and not yet used by a show.
     * The Request flags stay true while a request is waiting for its network to answer.
     */
    public static boolean RequestFlag=false,BackPressedRequestFlag=false,LoadedFlag=false,BackPressedLoadedFlag=false;
    public static StartAppAd startAppAdBackPressed;
    /**
     * Listener for the ad currently shown; set by the show methods and called by whichever close
     * callback fires.
     */
    public static AdsCloseListener adsListener1;
    public static ProgressDialog pd;

    /**
     * Builds a new interstitial with the AM_INTERTITIAL unit, adds AM_Test_Device_Id to the
     * request as a test device, loads it and attaches the listener. If creation throws, the second
     * try works on whatever AMInterstitial held before; a null there is caught and printed.
     */
    public static void displayAdMobInAd() {

        try {
            AMInterstitial = new AdMobInterstitial(mContext);


            AMInterstitial.setAdUnitId(AllKeyList.AM_INTERTITIAL);


        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdRequest adRequest = null;
        AdRequest.Builder adRequestb = new AdRequest.Builder();
        adRequestb.addTestDevice(AllKeyList.AM_Test_Device_Id);
        adRequest = adRequestb.build();


        try {
            AMInterstitial.loadAd(adRequest);
            AMInterstitial.setAdListener(new AdMobListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // After the interstitial closes, the slot is requested again, because showing
                    // it cleared LoadedFlag. The caller's listener is then told, unless the tag is
                    // "Fail".
                    if (!FinishTag.equals("Fail")) {
                        LoadInterstitialAd(mContext, FinishTag);
                        adsListener1.onAdsClose();
                    }
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);

                    // A failed load moves on to the full-screen native ad, and RequestFlag stays
                    // true until that ad or the StartApp fallback answers.
                    LoadAdMobNativeInterstitialAd();
                    Log.e("AdsDebug=====", "onAdFailedToLoad: "+i );
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Only the request flag is cleared; LoadedFlag stays true, so
                    // LoadInterstitialAd makes no new request until a show clears it.
                    RequestFlag=false;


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

    /**
     * Requests the interstitial slot when LoadedFlag is false and the back-press slot when
     * BackPressedLoadedFlag is false, setting each flag before its request. For example, the first
     * call in a fresh process starts both loads, and a second call before any show starts none.
     */
    public static void LoadInterstitialAd(Context context, String whichActivity) {
        mContext = context;
        // AdMobSdk.initialize runs on every call, even when both slots are already loaded.
        AdMobSdk.initialize(context,AllKeyList.AM_AppID);


        if (!LoadedFlag) {
            FinishTag = whichActivity;

            LoadedFlag = true;
            RequestFlag = true;
            displayAdMobInAd();
        }

        if (!BackPressedLoadedFlag) {
            Log.e("Ads", "St Back Req");
            // Both branches write the same tag, so whether one or both run, FinishTag ends up
            // equal to whichActivity.
            FinishTag = whichActivity;

            BackPressedLoadedFlag = true;
            BackPressedRequestFlag = true;
            StartAppLoadBackPressedAds();
        }
    }

    /**
     * Tries, in order, a loaded interstitial, the native ad when NativeAddLoaded1 is 1, a
     * cross-promotion dialog, and finally an immediate reload plus listener call. Each branch
     * clears LoadedFlag so the next LoadInterstitialAd requests a fresh interstitial. Each call
     * that gets through the chain without an exception adds one to AllKeyList.Counter.
     */
    public static void ShowInterstitialAd(final Context context, String whichActivity, final AdsCloseListener adsListener) {
        try {

            // Stored before any branch runs, so the close callbacks, which read this static field,
            // call this caller's listener.
            AlterNative_Ads.adsListener1 = adsListener;


            // Throws NullPointerException, caught below, when no LoadInterstitialAd has created
            // AMInterstitial yet; in that case the listener is not called.
            if (AMInterstitial.isLoaded()) {
                FinishTag = whichActivity;
                AMInterstitial.show();
                LoadedFlag = false;
            } else if (AllKeyList.NativeAddLoaded1 == 1) {
                {
                    LoadedFlag = false;
                    FinishTag = whichActivity;

                    ShowAdMobNativeInterstitialAd();

                }
            } else if (!Const.crossPlatformData.isEmpty()) {
                LoadedFlag = false;
                FinishTag = whichActivity;

                final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
                dialog.setContentView(R.layout.cust_int);

                int tempr;

                // Const.rcnt flips between 0 and 1 on each call here; the index shown is chosen by
                // the next step.
                if (Const.rcnt == 0) {
                    Const.rcnt = 1;
                    tempr = 0;
                } else {
                    Const.rcnt = 0;
                    tempr = 0;
                }
                // One entry always gives index 0; otherwise Const.cnt must be a valid index into
                // the list, for example 0 to 2 for three entries.
                if (Const.crossPlatformData.size() == 1)
                    tempr = 0;
                else
                    tempr = Const.cnt;


                ImageView img = dialog.findViewById(R.id.native_ad_media);
                ImageView img1 = dialog.findViewById(R.id.ImgClose);
                ImageView logo = dialog.findViewById(R.id.native_ad_icon);
                TextView appname = dialog.findViewById(R.id.native_ad_title);
                TextView desc = dialog.findViewById(R.id.native_ad_social_context);


                ImageRequestManager.with(context)
                        .load(Const.crossPlatformData.get(tempr).getPromoBanner())
                        .placeholder(R.drawable.banner)
                        .into(img);
                Log.e("AdsDebug", "showAds: " + Const.crossPlatformData.get(tempr).getPromoBanner());

                ImageRequestManager.with(context)
                        .load(Const.crossPlatformData.get(tempr).getLogo())
                        .into(logo);

                appname.setText(Const.crossPlatformData.get(tempr).getAppName());
                desc.setText(Const.crossPlatformData.get(tempr).getShortDiscription());
                final int temp2 = tempr;

                dialog.findViewById(R.id.native_ad_call_to_action).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String packageName = Const.crossPlatformData.get(temp2).getPackageName();
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + packageName)));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });

                dialog.show();

                img1.setOnClickListener(new View.OnClickListener() {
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
                            LoadInterstitialAd(mContext, FinishTag);
                            adsListener1.onAdsClose();
                        }
                    }
                });

            } else {
                // With nothing to show, the slot is requested again and the listener runs straight
                // away, so the caller continues without an ad. mContext, not the context argument,
                // is passed, so it must already be set.
                LoadedFlag = false;
                FinishTag = whichActivity;
                LoadInterstitialAd(mContext, whichActivity);
                AlterNative_Ads.adsListener1.onAdsClose();

            }
            AllKeyList.Counter++;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the tag "false" and an empty listener, so closing the ad only triggers the reload.
     */
    public static void ShowAdsOnCreate(Context context) {
        ShowInterstitialAd(context, "false", new AdsCloseListener() {
            @Override
            public void onAdsClose() {

            }
        });
    }

    /**
     * Shows the back-press ad when one was requested and is ready. If it is not ready yet, or none
     * was requested, a new one is requested and the listener is called straight away.
     */
    public static void ShowStartAppWithAlternate(Context context, String whichActivity, final AdsCloseListener adsListener) {
        mContext = context;

        if (BackPressedLoadedFlag) {
            try {
                AlterNative_Ads.adsListener1 = adsListener;
                // startAppAdBackPressed is set whenever BackPressedLoadedFlag is true, because
                // LoadInterstitialAd sets that flag just before creating it.
                if (startAppAdBackPressed.isReady()) {
                    FinishTag = whichActivity;
                    BackPressedLoadedFlag = false;
                    StartAppBackPressedShowAds();
                } else {
                    FinishTag = whichActivity;
                    // The flag is cleared before the reload so that LoadInterstitialAd requests a
                    // new back-press ad.
                    BackPressedLoadedFlag = false;
                    LoadInterstitialAd(mContext, whichActivity);
                    AlterNative_Ads.adsListener1.onAdsClose();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LoadInterstitialAd(mContext, whichActivity);
            adsListener.onAdsClose();
        }

    }

    /**
     * While a back-press request is still waiting, the activity finishes without an ad. Otherwise
     * finishing waits for the listener, which runs after the ad hides or at once when none is
     * ready. For example, just after LoadInterstitialAd, BackPressedRequestFlag stays true until
     * the StartApp load answers, so a back press in that window simply finishes.
     */
    public static void BackPressWithAlternate(final Activity SourceActivity) {
        if (!BackPressedRequestFlag) {
            ShowStartAppWithAlternate(SourceActivity, "false", new AdsCloseListener() {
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
     * Last step of the interstitial fallback chain; either outcome clears RequestFlag, so the
     * chain no longer counts as pending.
     */
    public static void AMStartAppLoadAds() {
        AMstartAppAd = new StartAppAd(mContext);
        AMstartAppAd.loadAd(new AdEventListener() {

            @Override
            public void onReceiveAd(Ad ad) {
                RequestFlag = false;

            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                RequestFlag = false;

            }
        });
    }

    /**
     * Builds the native full-screen dialog and sets its listeners without showing it. Success
     * clears RequestFlag, and an error moves on to the StartApp fallback.
     * ShowAdMobNativeInterstitialAd builds its own separate instance.
     */
    public static void LoadAdMobNativeInterstitialAd() {
        try {
            FullScreenNativeAdmob admob = new FullScreenNativeAdmob(mContext, R.style.interstitial_full_screen_theme);
            admob.setCanceledOnTouchOutside(false);
            admob.setAnimationEnable(true);
            admob.setOnAdsListener(new FullScreenNativeAdmob.OnAdsListener() {
                @Override
                public void onAddLoadedListener() {
                    RequestFlag = false;
                }

                @Override
                public void onAddErrorListener() {
                    AMStartAppLoadAds();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds and shows a new native full-screen dialog. The close button and the back key run the
     * same steps: dismiss, reset NativeAddLoaded1 to 0, destroy the shared native_unified object,
     * then reload and call the listener unless the tag is "Fail".
     */
    public static void ShowAdMobNativeInterstitialAd() {
        try {
            final FullScreenNativeAdmob interstitialAds = new FullScreenNativeAdmob(mContext, R.style.interstitial_full_screen_theme);
            interstitialAds.setCanceledOnTouchOutside(false);
            interstitialAds.setAnimationEnable(true);
            interstitialAds.setOnAdsListener(new FullScreenNativeAdmob.OnAdsListener() {
                @Override
                public void onAddLoadedListener() {
                    RequestFlag = false;
                }

                @Override
                public void onAddErrorListener() {
                    RequestFlag = false;
                }
            });
            interstitialAds.setOnCloseListener(new FullScreenNativeAdmob.OnCloseListener() {
                @Override
                public void onAdsCloseClick() {
                    interstitialAds.dismiss();
                    AllKeyList.NativeAddLoaded1 = 0;
                    // native_unified is a static field of FullScreenNativeAdmob. Any exception
                    // while destroying it, including a null, is printed and the close steps
                    // continue.
                    try {
                        FullScreenNativeAdmob.native_unified.destroy();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!FinishTag.equals("Fail")) {
                        LoadInterstitialAd(mContext, FinishTag);
                        AlterNative_Ads.adsListener1.onAdsClose();
                    }
                }
            });
            interstitialAds.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    // Matching only ACTION_UP means a single back press runs these steps once, not
                    // once for the down event and again for the up event.
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && (keyEvent.getAction() == KeyEvent.ACTION_UP)) {
                        interstitialAds.dismiss();
                        AllKeyList.NativeAddLoaded1 = 0;
                        try {
                            FullScreenNativeAdmob.native_unified.destroy();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!FinishTag.equals("Fail")) {
                            LoadInterstitialAd(mContext, FinishTag);
                            AlterNative_Ads.adsListener1.onAdsClose();
                        }
                    }
                    // Returning false leaves the key to the dialog's normal handling.
                    return false;
                }
            });
            interstitialAds.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Creates a fresh StartApp ad on each call. Either answer clears BackPressedRequestFlag, after
     * which BackPressWithAlternate tries to show an ad instead of finishing at once.
     */
    public static void StartAppLoadBackPressedAds() {
        startAppAdBackPressed = new StartAppAd(mContext);
        startAppAdBackPressed.loadAd(new AdEventListener() {

            @Override
            public void onReceiveAd(Ad ad) {
                BackPressedRequestFlag = false;

            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                BackPressedRequestFlag = false;

            }
        });
    }

    /**
     * Hidden and not-displayed are handled the same way, so the caller's listener runs whether or
     * not the ad appeared.
     */
    public static void StartAppBackPressedShowAds() {
        startAppAdBackPressed.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {
                if (!FinishTag.equals("Fail")) {
                    LoadInterstitialAd(mContext, FinishTag);
                    adsListener1.onAdsClose();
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
                    LoadInterstitialAd(mContext, FinishTag);
                    adsListener1.onAdsClose();
                }
            }
        });
    }

}
