/*
 * Routes interstitial ad loading and showing through one static entry point, picking a path from
 * the shared videoAds list and the settings read through AppPrefs. When videoAds is non-null and
 * empty, nothing happens unless F_ads matches "on"; then the Pri setting sends the call to the AM
 * or FB helper classes. In showAds and diffAds, any other priority shows a dialog in place that
 * promotes an entry of Const.crossPlatformData. When videoAds is null or has entries, calls go to
 * the video methods, which do nothing unless the list has entries.
 */
package com.valrifen.talkwithstrangers.AdsFlowWise;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.valrifen.talkwithstrangers.R;
import com.valrifen.talkwithstrangers.SDK.AppPrefs;
import com.valrifen.talkwithstrangers.SDK.VideoAd;

import java.util.ArrayList;

import unnamed.InterstitialAds;
import unnamed.ImageRequestManager;

public class AllIntertitial {

    /**
     * Shared list that picks the path. Null or non-empty sends loads and shows to the video
     * methods, and empty sends them to the preference-driven networks. No method in this class
     * adds to it.
     */
    public static ArrayList<VideoAd> videoAds;
    public static int videoAdsPos = 0;
    /**
     * Cleared to false before each video show is started; no method in this class sets it to true.
     */
    public static boolean closeFlag = false;

    /**
     * Reads AllKeyList.StartAppAds, so that field has to hold the key before this runs.
     */
    public static void startappsinit(Context context) {

        // Initiate the SDK
        StartAppSDK.init(context, AllKeyList.StartAppAds, true);

        // Disabling the app-wide auto splash
        StartAppAd.disableSplash();

        // Disabling the automatic loading of interstitial ads
        StartAppAd.disableAutoInterstitial();
    }

    /**
     * With videoAds null the else branch runs and LoadVideoInterstitialAds returns at once, so
     * nothing loads. With an empty list and F_ads "on", priority "AM" loads through Beta_Priority
     * then FirstAm, and "FB" loads through FB_Priority then FlowWiseAds, each passing "true". Any
     * other priority loads nothing.
     */
    public static void loadAds(Context context) {
        final AppPrefs prefs = new AppPrefs(context);
        if (videoAds != null && videoAds.size() == 0) {


            // String.matches tests the whole string against a regular expression, so only exactly
            // "on" passes, and a null setting would throw NullPointerException.
            if (prefs.getF_ads().matches("on")) {
                if (prefs.getPri().matches("AM")) {

                    Beta_Priority.load_Interstitial_Ads(context, "true");
                    FirstAm.load_Interstitial_Ads(context, "true");
                } else if (prefs.getPri().matches("FB")) {

                    FB_Priority.load_Interstitial_Ads(context, "true");
                    FlowWiseAds.load_Interstitial_Ads(context, "true");
                }


            }
        } else {
            LoadVideoInterstitialAds(context);
        }
    }

    /**
     * The guard is needed because loadAds also reaches this method when videoAds is null.
     */
    public static void LoadVideoInterstitialAds(Context context) {
        if (videoAds == null || videoAds.size() == 0) {

            return;
        } else {
            FlowWiseAds.LoadVideoInterstitialAd(context);
        }
    }


    /**
     * Uses the same routing as loadAds but shows ads: "AM" shows through FirstAm, "FB" shows
     * through FlowWiseAds, and any other priority builds the cust_int promotion dialog. If F_ads
     * is not "on", nothing is shown.
     */
    public static void showAds(final Activity context) {
        final AppPrefs prefs = new AppPrefs(context);


        if (videoAds != null && videoAds.size() == 0) {

            if (prefs.getF_ads().matches("on")) {

                if (prefs.getPri().matches("AM")) {

                    FirstAm.AD_Oncreate(context);
                } else if (prefs.getPri().matches("FB")) {

                    FlowWiseAds.AD_Oncreate(context);
                } else {

                    final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
                    dialog.setContentView(R.layout.cust_int);

                    int tempr = 0;

                    // Const.rcnt flips between 0 and 1 on every call that reaches this branch; the
                    // index used for display is chosen by the next step.
                    if (Const.rcnt == 0) {
                        Const.rcnt = 1;
                        tempr = 0;
                    } else {
                        Const.rcnt = 0;
                        tempr = 0;
                    }
                    // A single entry always shows index 0; otherwise Const.cnt picks the entry and
                    // must be a valid index, for example 0 to 2 for three entries. An empty list
                    // throws IndexOutOfBoundsException at the first get below.
                    if (Const.crossPlatformData.size()==1)
                        tempr = 0;

                    else
                        tempr = Const.cnt;


                    ImageView img = dialog.findViewById(R.id.native_ad_media);
                    ImageView img1 = dialog.findViewById(R.id.ImgClose);
                    ImageView logo = dialog.findViewById(R.id.native_ad_icon);
                    TextView appname = dialog.findViewById(R.id.native_ad_title);
                    TextView desc = dialog.findViewById(R.id.native_ad_social_context);


                    // The banner loads asynchronously, and the banner drawable fills the view
                    // until the image arrives.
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
                    // Copied into a final local so the anonymous click listener can capture it.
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
                            // Only dismisses the dialog; this dialog has no dismiss listener, so
                            // closing it triggers no reload or callback.
                            dialog.dismiss();
                        }
                    });
                }

            }
        } else {
            // Reached when videoAds is null or has entries; only the non-empty case shows
            // anything.
            ShowVideoInterstitialAdsOnCreate(context);
        }
    }

    /**
     * Resets closeFlag before FlowWiseAds starts the video ad, so every show begins with the flag
     * false.
     */
    public static void ShowVideoInterstitialAdsOnCreate(Context context) {
        if (videoAds == null || videoAds.size() == 0) {

            return;
        } else {
            closeFlag = false;
            FlowWiseAds.ShowVideoAdsOnCreate(context);
        }
    }

    /**
     * Same as showAds, except that "AM" and "FB" show through Beta_Priority and FB_Priority, the
     * first helpers that loadAds loads for each priority.
     */
    public static void diffAds(final Activity context) {
        final AppPrefs prefs = new AppPrefs(context);
        if (videoAds != null && videoAds.size() == 0) {

            if (prefs.getF_ads().matches("on")) {

                if (prefs.getPri().matches("AM")) {
                    Beta_Priority.AD_Oncreate(context);
                } else if (prefs.getPri().matches("FB")) {
                    FB_Priority.AD_Oncreate(context);
                } else {

                    final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
                    dialog.setContentView(R.layout.cust_int);

                    int tempr = 0;

                    if (Const.rcnt == 0) {
                        Const.rcnt = 1;
                        tempr = 0;
                    } else {
                        Const.rcnt = 0;
                        tempr = 0;
                    }
                    if (Const.crossPlatformData.size()==1)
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
                }

            }
        } else {
            ShowVideoInterstitialAdsOnCreate(context);
        }
    }

    /**
     * Shows the back-press ad through InterstitialAds.showStartBackAd, ignoring videoAds and the
     * preferences.
     */
    public static void backAds(Activity activity) {
        InterstitialAds.showStartBackAd(activity);
    }
}
