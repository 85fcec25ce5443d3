/*
 * Drives one full-screen ad flow through static state shared by every caller. initAds requests a
 * network interstitial and prepares a native fallback; showAd later picks what to show. showAd
 * prefers the loaded interstitial after a 3-second progress dialog, then a loaded
 * FullScreenNativeFB, then a cross-promotion dialog built from Const.crossPlatformData, and
 * otherwise reports a close at once. Each close path ends in the same step: unless adStatus is
 * "Fail", it calls initAds again for the next ad and then fires the stored AdsCloseListener.
 * initAds has to run first, because showAd does nothing while adRequested is false.
 */
package unnamed;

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

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.valrifen.talkwithstrangers.AdsFlowWise.AllKeyList;
import com.valrifen.talkwithstrangers.AdsFlowWise.Const;
import com.valrifen.talkwithstrangers.AdsFlowWise.FullScreenNativeFB;
import com.valrifen.talkwithstrangers.R;

public class InterstitialAds {
    /**
     * Replaced on each loadInterstitialAd call. showAd reads it only while adRequested is true,
     * and initAds sets that flag just before the load.
     */
    public static com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Gate shared by initAds and showAd. initAds only requests while it is false, and showAd only
     * shows while it is true. Each show branch clears it, so the next initAds can request again.
     */
    public static boolean adRequested = false;
    /**
     * Set by the first initAds and never cleared here, so its block runs only on that first call.
     */
    public static boolean backAdRequested = false;
    /**
     * Compared with "Fail" on every close path; that value skips both the reload and the close
     * listener.
     */
    public static String adStatus = "";
    public static Context context;
    public static AdsCloseListener adsCloseListener;
    /**
     * True from a request until a load callback clears it; the fallback dialog's error callback
     * clears it too. showStartBackAd refuses to show while it is set.
     */
    public static boolean adLoading = false;
    public static ProgressDialog progressDialog;
    /**
     * The cast to Activity requires an Activity context, or a ClassCastException is thrown before
     * any flag changes. SDK setup and the test device run on every call. The passed adStatus is
     * stored only inside the two guarded blocks, so on later calls it is dropped.
     */
    public  static  void initAds(Context context, String adStatus) {

        InterstitialAds.context = context;
        SdkSetup.setApplicationId(FbAdKeys.appId);
        SdkSetup.initialize(context);
        com.facebook.appevents.AppEventsLogger.activateApp(((Activity) context).getApplication());
        AdSettings.addTestDevice(AllKeyList.AM_Test_Device_Id);
        if (!adRequested) {
            Log.e("Ads", "FB Req");
            InterstitialAds.adStatus=adStatus;
            adRequested=true;
            adLoading=true;
            loadInterstitialAd();
            // This builds an auto-loading FullScreenNativeFB next to the network request so a
            // fallback is ready. The dialog is not shown here.
            showInterstitialDialog();
        }

        if (!backAdRequested) {
            Log.e("Ads", "St Back Req");
            InterstitialAds.adStatus = adStatus;
            backAdRequested=true;
        }

    }

    /**
     * Builds a FullScreenNativeFB with listeners but does not show it. On error it calls initAds
     * with the saved context and status, which only requests again once showAd has cleared
     * adRequested. On load it clears adLoading. Construction exceptions are printed and swallowed.
     */
    public static void showInterstitialDialog() {
        try {
            final FullScreenNativeFB dialog = new FullScreenNativeFB(context, R.style.interstitial_full_screen_theme);
            dialog.setCanceledOnTouchOutside(false);
            dialog.animation_enable(true);
            dialog.setOnAdsListener(new FullScreenNativeFB.OnAdsListener() {
                @Override
                public void onAddErrorListener() {
                    initAds(getContext(), getAdStatus());
                }

                @Override
                public void onAddLoadedListener() {
                    adLoading = false;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Close step for the cross-promotion dialog and the no-ad case. It reloads through initAds,
     * then calls adsCloseListener, which showAd stores before reaching either path.
     */
    public static void notifyAdsClosed(Context context) {
        if (!adStatus.equals("Fail")) {
            initAds(context, adStatus);
            adsCloseListener.onAdsClose();
        }
    }

    /**
     * Shows with status "false" and a listener that does nothing. While adLoading is true the call
     * is silently ignored.
     */
    public static void showStartBackAd(Context context) {

        if (!adLoading)
            showAd(context, "false", new AdsCloseListener() {
                @Override
                public void onAdsClose() {

                }
            });
    }

    /**
     * Stores the context at once, but stores the listener only when adRequested is true. When the
     * flag is false, the call returns without showing anything or notifying anyone. Any exception
     * is printed, and the listener is not called.
     */
    public static void showAd(Context context, final String adStatus, AdsCloseListener adsCloseListener) {

        InterstitialAds.context = context;

        if (adRequested) {
            try {
                InterstitialAds.adsCloseListener = adsCloseListener;
                if (interstitialAd.isAdLoaded()) {

                    try {

                        // The progress dialog covers a fixed 3000 ms wait before show().
                        // adRequested is cleared before that wait, so a second call in it shows
                        // nothing more.
                        adRequested = false;
                        showProgressDialog(context);

                        // Handler() binds to the calling thread's Looper, so showAd must run on a
                        // thread that has one, such as the main thread. The runnable then runs
                        // there after 3000 ms.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                try {

                                    // The progress dialog cannot be cancelled by the user, so this
                                    // is where it goes away.
                                    progressDialog.dismiss();

                                    // adStatus takes the caller's value only at show time;
                                    // onInterstitialDismissed later compares it with "Fail".
                                    InterstitialAds.adStatus = adStatus;
                                    getInterstitialAd().show();
                                    adRequested = false;

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 3000);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {

                    // Used when the network interstitial is not loaded but
                    // FullScreenNativeFB.adLoaded is 1. showFallbackDialog resets that flag to 0
                    // on close.
                    if (FullScreenNativeFB.adLoaded == 1) {
                        InterstitialAds.adStatus = adStatus;
                        adRequested = false;
                        showFallbackDialog();

                    } else {

                        if (!Const.crossPlatformData.isEmpty()) {

                            adRequested = false;
                            InterstitialAds.adStatus = adStatus;
                            final Dialog dialog = new Dialog(context,R.style.Theme_Dialog);
                            dialog.setContentView(R.layout.cust_int);
                            // Flips rcnt on each cross-promotion show: 0 becomes 1, and any other
                            // value becomes 0.
                            if(Const.rcnt == 0)
                            {
                                Const.rcnt = 1;
                            }
                            else {
                                Const.rcnt = 0;
                            }
                            // With one entry the index is forced to 0; otherwise Const.cnt picks
                            // the entry, so three entries with cnt 2 show the third. Const.cnt
                            // must be below the list size, or get throws and the outer catch ends
                            // the call after the flags were already cleared.
                            final int item = Const.crossPlatformData.size() == 1 ? 0 : Const.cnt;
                            ImageView media = (ImageView) dialog.findViewById(R.id.native_ad_media);
                            ImageView close= dialog.findViewById(R.id.ImgClose);
                            ImageView icon = (ImageView) dialog.findViewById(R.id.native_ad_icon);
                            TextView comptitle = (TextView)dialog.findViewById(R.id.native_ad_title);
                            TextView compbody = (TextView)dialog.findViewById(R.id.native_ad_social_context);
                            ((ImageRequest) ImageRequestManager.with(context).load(Const.crossPlatformData.get(item).getPromoBanner()).placeholder(R.drawable.banner)).into(media);
                            Log.e("jdoe", "showAds: "+Const.crossPlatformData.get(item).getPromoBanner() );
                            ImageRequestManager.with(context).load(Const.crossPlatformData.get(item).getLogo()).into(icon);
                            comptitle.setText(Const.crossPlatformData.get(item).getAppName());
                            compbody.setText(Const.crossPlatformData.get(item).getShortDiscription());
                            dialog.findViewById(R.id.native_ad_call_to_action).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    final String packageName = Const.crossPlatformData.get(item).getPackageName();
                                    try {
                                        context.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+packageName)));
                                    } catch (ActivityNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            dialog.show();
                            // Closing restores the status; closing by the button or by back then
                            // reloads and calls the close listener, as a closed ad does.
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    adRequested = false;
                                    InterstitialAds.setAdStatus(adStatus);
                                }
                            });
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    notifyAdsClosed(context);
                                }
                            });
                        } else {
                            // No ad of any kind is available, so the caller still gets its close
                            // callback at once through notifyAdsClosed, unless the status is
                            // "Fail".
                            adRequested = false;
                            InterstitialAds.adStatus = adStatus;
                            notifyAdsClosed(context);

                        }

                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Builds and shows a new FullScreenNativeFB whose load and error callbacks both clear
     * adLoading. The close button and the back key run the same teardown. It ends in the
     * reload-and-notify step unless adStatus is "Fail".
     */
    public static void showFallbackDialog() {
        try {
            final FullScreenNativeFB dialog = new FullScreenNativeFB(context, R.style.interstitial_full_screen_theme);
            dialog.setCanceledOnTouchOutside(false);
            dialog.animation_enable(true);
            dialog.setOnAdsListener(new FullScreenNativeFB.OnAdsListener() {
                @Override
                public void onAddErrorListener() {
                    adLoading = false;
                }

                @Override
                public void onAddLoadedListener() {
                    adLoading = false;
                }
            });

            dialog.setOnCloseListener(new FullScreenNativeFB.OnCloseListener() {
                @Override
                public void onAdsCloseClick() {
                    dialog.dismiss();
                    // After a fallback closes, adLoaded drops to 0, so later failures use
                    // the cross-promotion path.
                    FullScreenNativeFB.adLoaded = 0;
                    // Destroys the static native ad only when it reports a loaded ad.
                    if (FullScreenNativeFB.nativeAd.isAdLoaded())
                        FullScreenNativeFB.nativeAd.destroy();
                    if (!getAdStatus().equals("Fail")) {
                        initAds(getContext(), getAdStatus());
                        getAdsCloseListener().onAdsClose();
                    }
                }
            });

            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    // Acts on key release only, so one back press runs the teardown once rather
                    // than on both down and up. Returning false leaves the event not marked as
                    // handled.
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
                        dialog.dismiss();
                        FullScreenNativeFB.adLoaded = 0;
                        if (FullScreenNativeFB.nativeAd.isAdLoaded())
                            FullScreenNativeFB.nativeAd.destroy();
                        if (!getAdStatus().equals("Fail")) {
                            initAds(getContext(), getAdStatus());
                            getAdsCloseListener().onAdsClose();
                        }
                    }
                    return false;
                }
            });

            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getAdStatus() {
        return adStatus;
    }

    /**
     * Returns the value it stores.
     */
    public static String setAdStatus(String status) {
        InterstitialAds.adStatus =status;
        return status;
    }

    public static Context getContext() {
        return context;
    }

    public static AdsCloseListener getAdsCloseListener() {
        return adsCloseListener;
    }

    /**
     * Called from the interstitial's onError; it builds another fallback dialog rather than
     * repeating the network request.
     */
    public static void retryShowDialog() {
        showInterstitialDialog();
    }

    public static InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    /**
     * The dialog is neither cancelable nor cancelled by touch, so only the delayed runnable in
     * showAd dismisses it.
     */
    public static void showProgressDialog(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading Ads....");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Makes a new InterstitialAd on each call, replacing the static one, and loads it with a
     * listener. onAdLoaded clears adLoading, and onError builds a fallback dialog through
     * retryShowDialog. onInterstitialDismissed runs the close step with the stored context and
     * status.
     */
    public static void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(context, FbAdKeys.interstitialId);
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (!getAdStatus().equals("Fail")) {
                    initAds(getContext(), getAdStatus());
                    getAdsCloseListener().onAdsClose();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("inter failed", "" + adError.getErrorCode());
                retryShowDialog();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                adLoading = false;
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }
}
