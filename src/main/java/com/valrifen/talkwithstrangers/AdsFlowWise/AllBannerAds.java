/*
 * Fills a caller's ViewGroup with one ad view, chosen by two values read through AppPrefs:
 * getF_ads() must be "on" or nothing happens, and getPri() picks the first source ("AM", "FB" or
 * anything else). Each entry point runs a fallback chain through asynchronous callbacks. A failed
 * load starts the next request from inside its failure listener, and the last step inflates a
 * local promo layout filled from Const.crossPlatformData. Every step in this class that shows
 * something first calls removeAllViews, so the container ends up with a single child. Each promo
 * build flips the shared Const.cnt toggle, so successive promos alternate between the first two
 * list entries.
 */
package com.valrifen.talkwithstrangers.AdsFlowWise;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.valrifen.talkwithstrangers.AdsWithAdmobOnly.TemplateView;
import com.valrifen.talkwithstrangers.R;
import com.valrifen.talkwithstrangers.SDK.AppPrefs;

import unnamed.FbAdKeys;
import unnamed.AdLoader;
import unnamed.AdMobBanner;
import unnamed.AdMobListener;
import unnamed.AdRequest;
import unnamed.AdSizeUtil;
import unnamed.FbBannerHelper;
import unnamed.ImageRequest;
import unnamed.ImageRequestManager;
import unnamed.NativeTemplateStyle;
import unnamed.UnifiedNativeAd;

/**
 * Holds only static members, so callers use the three entry points directly with a host context
 * and the container to fill. The else branches inflate and add views synchronously, so calls must
 * come from the UI thread.
 */
public class AllBannerAds {
    public static int NativeAddLoaded = -1;
    public static UnifiedNativeAd Native_unified;
    /**
     * Most recent network banner created by the Activity overload's fallback. It is static so the
     * next fallback can destroy the previous instance before replacing it. It is also the view
     * added to the container on load, so it can sit in only one container at a time.
     */
    public static AdView adView;


    //-----------------------------------------        AM + FB        -----------------------------------------------------

    public static void Small_Banner(final Activity context, final ViewGroup BannerContainer) {
        // A new AppPrefs is built on each call, and both flags are read from it. getF_ads() gates
        // everything, and getPri() picks which source is tried first.
        AppPrefs appPrefs = new AppPrefs(context);
        // String.matches treats its argument as a regular expression that must cover the whole
        // string, so only exactly "on" passes. "ON" or "on " with a trailing space leave the
        // container untouched.
        if (appPrefs.getF_ads().matches("on")) {
            // Priority "AM" requests a banner sized to the screen width first. Its failure
            // listener falls back to a network AdView, whose error listener falls back to the
            // promo layout.
            if (appPrefs.getPri().matches("AM")) {

                    try {
                        // bannerView is final so the anonymous listener below can add this same
                        // instance to the container once it loads.
                        final AdMobBanner bannerView = new AdMobBanner(context);

                        // Converts the screen width from pixels to density-independent units,
                        // which AdSizeUtil.getBannerSize receives as the banner width.
                        Display display = context.getWindowManager().getDefaultDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        display.getMetrics(outMetrics);
                        float density = outMetrics.density;
                        float adWidthPixels = outMetrics.widthPixels;
                        // The int cast truncates. Example: 1080 px at density 2.75 gives 1080 /
                        // 2.75 = 392.7, stored as 392.
                        int adWidth = (int) (adWidthPixels / density);

                        // The size comes from the dp width computed above, so the banner follows
                        // the current screen width.
                        bannerView.setAdSize(AdSizeUtil.getBannerSize(context, adWidth));
                        // The unit id and the test device id both come from AllKeyList, as in
                        // every AM request in this class.
                        bannerView.setAdUnitId(AllKeyList.AD_BANNER);
                        AdRequest.Builder builderAdView = new AdRequest.Builder();
                        builderAdView.addTestDevice(AllKeyList.AM_Test_Device_Id);
                        AdRequest adRequest = builderAdView.build();
                        bannerView.loadAd(adRequest);
                        bannerView.setAdListener(new AdMobListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();

                                try {
                                    // Clearing first keeps the container at one child even if an
                                    // earlier promo or banner is still showing. A failure while
                                    // swapping views is caught and only printed.
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(bannerView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                super.onAdFailedToLoad(errorCode);
                                // Destroys the banner left by an earlier fallback before the
                                // static field is overwritten, so at most one instance made here
                                // is held through this field.
                                if (AllBannerAds.adView != null) {
                                    AllBannerAds.adView.destroy();
                                }
                                try {
                                    // BANNER_HEIGHT_50 is the Facebook Audience Network SDK's
                                    // fixed 50 dp banner size, requested with the id from
                                    // FbAdKeys.bannerId.
                                    AllBannerAds.adView = new AdView(context, FbAdKeys.bannerId, AdSize.BANNER_HEIGHT_50);
                                    // A NativeAdListener serves as this AdView's listener. Only
                                    // onError and onAdLoaded do work; the other three callbacks
                                    // are empty.
                                    NativeAdListener listener = new NativeAdListener() {
                                        @Override
                                        public void onMediaDownloaded(Ad ad) {

                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            // This is the last fallback: a promo built from local
                                            // data, so something is shown after both network
                                            // requests fail. Inflating with attachToRoot false
                                            // gives the view the container's layout params without
                                            // adding it yet.
                                            View mView = LayoutInflater.from(context).inflate(R.layout.cust_banner, BannerContainer, false);
                                            ImageView icon = mView.findViewById(R.id.icon);
                                            TextView primaryTextView = mView.findViewById(R.id.primary);
                                            int z;


                                            // Const.cnt flips between 0 and 1 on each promo built
                                            // anywhere in this class. Example: cnt is 0 and
                                            // becomes 1, so with a two-entry list z is 1. The next
                                            // promo sets cnt back to 0 and shows entry 0.
                                            if (Const.cnt == 0) {
                                                Const.cnt = 1;
                                            } else {
                                                Const.cnt = 0;
                                            }

                                            //**************************************** show cross platform add***********************************************//
                                            if (Const.crossPlatformData.size() == 1) {
                                                // With a single entry the toggle is ignored and
                                                // index 0 is used, so a one-app list is never
                                                // indexed past its end. Entries beyond index 1 are
                                                // never chosen, and the list is expected to hold at
                                                // least one entry.
                                                z = 0;
                                            } else {
                                                z = Const.cnt;
                                            }

                                            // ImageRequestManager loads the entry's getLogo()
                                            // value into the icon view.
                                            ImageRequestManager.with(context)
                                                    .load(Const.crossPlatformData.get(z).getLogo())
                                                    .into(icon);

                                            primaryTextView.setText(Const.crossPlatformData.get(z).getAppName());
                                            // z is copied into an effectively final local because
                                            // the anonymous click listener can capture only such
                                            // variables. The index is fixed when the view is
                                            // built.
                                            int finalZ = z;
                                            mView.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // The package name is read from the list at click
                                                    // time, not when the promo was built, so whatever
                                                    // entry sits at that index when the user taps
                                                    // supplies it.
                                                    String packageName = Const.crossPlatformData.get(finalZ).getPackageName();
                                                    // Opens the store listing through a market: URI. If
                                                    // no installed app handles that URI, the
                                                    // ActivityNotFoundException is caught.
                                                    try {
                                                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                                                    } catch (ActivityNotFoundException e) {
                                                        e.printStackTrace();
                                                    }

                                                }
                                            });
                                            // Replaces whatever the container held, including a
                                            // banner from an earlier call.
                                            BannerContainer.removeAllViews();
                                            BannerContainer.addView(mView);
                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            try {
                                                Log.e("Native Ad", "Loaded");
                                                BannerContainer.removeAllViews();
                                                // The AdView is added only after a successful load,
                                                // so a failed banner never occupies the container.
                                                BannerContainer.addView(AllBannerAds.adView);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    };

                                    // The listener travels in the load config built here, so
                                    // callbacks can begin only once this call runs.
                                    AllBannerAds.adView.loadAd(
                                            AllBannerAds.adView.buildLoadAdConfig()
                                                    .withAdListener(listener)
                                                    .build());

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    } catch (Exception e) {
                        // Any exception while setting up the first banner is printed, and the
                        // container keeps its current contents. No fallback runs in that case.
                        e.printStackTrace();
                }
            } else if (appPrefs.getPri().matches("FB")) {
                // Priority "FB" hands the whole job to FbBannerHelper, calling init() immediately
                // before showBanner on each request.
                FbBannerHelper.init();
                FbBannerHelper.showBanner(context, BannerContainer);
            } else {
                // Any other priority shows the promo directly with no network request. Unlike the
                // fallback copy, this runs outside any try block, so an exception here reaches the
                // caller.
                View mView = LayoutInflater.from(context).inflate(R.layout.cust_banner, BannerContainer, false);
                ImageView icon = mView.findViewById(R.id.icon);
                TextView primaryTextView = mView.findViewById(R.id.primary);
                int z;


                // This is the same shared toggle as in the fallback above. The index picked
                // depends on how many promos any method in this class has built before.
                if (Const.cnt == 0) {
                    Const.cnt = 1;
                } else {
                    Const.cnt = 0;
                }

                //**************************************** show cross platform add***********************************************//
                if (Const.crossPlatformData.size() == 1) {
                    z = 0;
                } else {
                    z = Const.cnt;
                }

                ImageRequestManager.with(context)
                        .load(Const.crossPlatformData.get(z).getLogo())
                        .into(icon);

                // This small layout shows only the app name and logo. The short description is
                // filled only by the cust_small and cust_large promos.
                primaryTextView.setText(Const.crossPlatformData.get(z).getAppName());
                int finalZ = z;
                mView.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String packageName = Const.crossPlatformData.get(finalZ).getPackageName();
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }

                    }
                });
                BannerContainer.removeAllViews();
                BannerContainer.addView(mView);
            }
        }
    }

    /**
     * Shows a native small template instead of a banner. With "AM", a failed template load tries a
     * network NativeBannerAd of height 120, and that error builds the cust_small promo with a
     * description line. loading is the caller's progress view, and this method hides it when the
     * network banner renders. It takes a plain Context, since no window metrics are needed.
     */
    public static void Small_Banner(final Context context, final ViewGroup BannerContainer, final ImageView loading) {
        AppPrefs appPrefs = new AppPrefs(context);
        // Same exact-match gate as the Activity overload. Any value other than "on" returns
        // without touching the container.
        if (appPrefs.getF_ads().matches("on")) {
            if (appPrefs.getPri().matches("AM")) {

                try {
                    // One layout holds both a small and a large template. This overload uses the
                    // small one, and the same inflated view is added if the ad loads.
                    final View MainMenu = LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp, BannerContainer, false);

                    final TemplateView nativeAdLayout = MainMenu.findViewById(R.id.my_template_small);
                    TemplateView nativeAdLayout2 = MainMenu.findViewById(R.id.my_template_large);
                    // Both templates start hidden so neither shows empty space before an ad is
                    // bound. The small one becomes visible in the load callback.
                    nativeAdLayout2.setVisibility(View.GONE);
                    nativeAdLayout.setVisibility(View.GONE);
                    // Requests the AM_NATIVE_BIG_HOME unit from AllKeyList, the same unit
                    // Large_Banner uses.
                    AdLoader.Builder builder = new AdLoader.Builder(context, AllKeyList.AM_NATIVE_BIG_HOME);
                    builder.forUnifiedNativeAd(new UnifiedNativeAd.OnLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // The style comes from an empty builder. The container is cleared and
                            // the template added and made visible before the style and ad are
                            // bound.
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(MainMenu);
                            nativeAdLayout.setVisibility(View.VISIBLE);
                            nativeAdLayout.setStyles(styles);
                            nativeAdLayout.setNativeAd(unifiedNativeAd);
                        }
                    });
                    builder.withAdListener(new AdMobListener() {
                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            // Hides the small template, which this failure path never added to the
                            // container, then tries the network's native banner format.
                            nativeAdLayout.setVisibility(View.GONE);
                            try {
                                // Created before the listener so onAdLoaded can render this same
                                // object. It is effectively final for that capture.
                                NativeBannerAd nativeBannerAd = new NativeBannerAd(context, FbAdKeys.nativeBannerId);
                                NativeAdListener listener = new NativeAdListener() {
                                    @Override
                                    public void onMediaDownloaded(Ad ad) {

                                    }

                                    @Override
                                    public void onError(Ad ad, AdError adError) {

                                        // Logs the network's numeric error code before falling
                                        // back to the promo.
                                        Log.e("native failed",""+adError.getErrorCode());

                                        final float scale = context.getResources().getDisplayMetrics().density;
                                        // Resets padding to zero, undoing the 5 dp inset that
                                        // onAdLoaded below applies when a network banner rendered
                                        // into this container earlier.
                                        BannerContainer.setPadding(0, 0, 0, 0);


                                        int z;
                                        LayoutInflater inflater = LayoutInflater.from(context);
                                        // Clears any background, such as the bg_ad frame set by an
                                        // earlier successful render, so the promo shows without
                                        // it.
                                        BannerContainer.setBackground(null);
                                        final View mView = inflater.inflate(R.layout.cust_small, BannerContainer, false);
                                        final ImageView icon = mView.findViewById(R.id.icon);
                                        final TextView primaryTextView = mView.findViewById(R.id.primary);
                                        final TextView secondaryTextView = mView.findViewById(R.id.secondary);


                                        // Flips the shared toggle as every promo builder in this
                                        // class does. With two or more entries, consecutive promos
                                        // show entries 0 and 1 in turn.
                                        if (Const.cnt == 0) {
                                            Const.cnt = 1;
                                        } else {
                                            Const.cnt = 0;
                                        }

                                        //**************************************** show cross platform add***********************************************//
                                        if (Const.crossPlatformData.size() == 1) {
                                            z = 0;
                                        } else {
                                            z = Const.cnt;
                                        }
                                        ImageRequestManager.with(context)
                                                .load(Const.crossPlatformData.get(z).getLogo())
                                                .into(icon);

                                        primaryTextView.setText(Const.crossPlatformData.get(z).getAppName());
                                        // getShortDiscription fills the second text line, which
                                        // the Activity overload's promo does not fill.
                                        secondaryTextView.setText(Const.crossPlatformData.get(z).getShortDiscription());
                                        // temp holds z for the click listener, as finalZ does in
                                        // the Activity overload.
                                        int temp = z;
                                        mView.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                String packageName = Const.crossPlatformData.get(temp).getPackageName();
                                                try {
                                                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                                                } catch (ActivityNotFoundException e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        });
                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(mView);

                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                        try {
                                            float scale = context.getResources().getDisplayMetrics().density;
                                            // Renders the loaded ad into the SDK's 120 dp tall
                                            // template. Rendering waits for onAdLoaded so the
                                            // object has data to bind.
                                            View adView = NativeBannerAdView.render(context, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120);
                                            Log.e("Native Ad", "Loaded");
                                            BannerContainer.removeAllViews();
                                            BannerContainer.addView(adView);
                                            // After the ad is added, the container gets the bg_ad
                                            // frame and a 5 dp inset. The + 0.5f rounds to nearest
                                            // before the int cast. Example: density 3 gives
                                            // (int)(15.5) = 15 px, and density 2.75 gives
                                            // (int)(14.25) = 14 px.
                                            BannerContainer.setBackgroundResource(R.drawable.bg_ad);
                                            int pixels = (int) (5 * scale + 0.5f);
                                            BannerContainer.setPadding(pixels, pixels, pixels, pixels);
                                            // This is the one place this method hides the caller's
                                            // loading view.
                                            loading.setVisibility(View.GONE);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {

                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad) {

                                    }
                                };
                                nativeBannerAd.loadAd(
                                        nativeBannerAd.buildLoadAdConfig()
                                                .withAdListener(listener)
                                                .build());

                            } catch (Exception e) {
                                // Setup errors for the network fallback are printed and nothing
                                // further is tried. The template stays hidden.
                                e.printStackTrace();
                            }
                        }

                    });
                    // Both listeners are on the builder before build(), so the loader carries the
                    // success binding and the fallback chain.
                    AdLoader adLoader = builder.build();


                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    // Registers the same test device as the Activity overload.
                    requestBuilder.addTestDevice(AllKeyList.AM_Test_Device_Id);
                    AdRequest request = requestBuilder.build();
                    // Starts the request. Results arrive only through the two listeners set on the
                    // builder.
                    adLoader.loadAd(request);

                } catch (Exception e) {
                    // Exceptions during inflation or loader setup are printed, and no fallback
                    // runs.
                    e.printStackTrace();
                }

            } else if (appPrefs.getPri().matches("FB")) {
                // Priority "FB" passes the container and the loading view to
                // FbBannerHelper.showNativeBanner.
                FbBannerHelper.showNativeBanner(context, BannerContainer, loading);
            } else {
                // Any other priority builds the cust_small promo at once with no network request.
                // This copy sits outside a try block, so errors reach the caller.
                View mView = LayoutInflater.from(context).inflate(R.layout.cust_small, BannerContainer, false);
                ImageView icon = mView.findViewById(R.id.icon);
                TextView primaryTextView = mView.findViewById(R.id.primary);
                TextView secondaryTextView = mView.findViewById(R.id.secondary);
                int z;
                // Example: cnt is 1 and becomes 0. With a two-entry list z is 0, and with a
                // one-entry list z is 0 as well.
                if (Const.cnt == 0) {
                    Const.cnt = 1;
                } else {
                    Const.cnt = 0;
                }
                if (Const.crossPlatformData.size() == 1) {
                    z = 0;
                } else {
                    z = Const.cnt;
                }
                ImageRequestManager.with(context)
                        .load(Const.crossPlatformData.get(z).getLogo())
                        .into(icon);

                primaryTextView.setText(Const.crossPlatformData.get(z).getAppName());
                secondaryTextView.setText(Const.crossPlatformData.get(z).getShortDiscription());
                int temp = z;
                mView.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String packageName = Const.crossPlatformData.get(temp).getPackageName();
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }

                    }
                });
                BannerContainer.removeAllViews();
                BannerContainer.addView(mView);
            }
        }
    }

    /**
     * Shows a large native ad through a chain of up to four steps. With "AM": the large template,
     * then a network NativeAd at 300 dp, then a second request for the same AM_NATIVE_BIG_HOME
     * unit, then the cust_large promo. With "FB": the network NativeAd, then the AM template, then
     * the promo. Any other value shows the promo. Success on either native path hides loading; the
     * promo steps leave it as it is.
     */
    public static void Large_Banner(final Context context, final ViewGroup BannerContainer, final ImageView loading) {
        AppPrefs appPrefs = new AppPrefs(context);
        // Logs the raw priority value on each call, before the on/off gate is checked.
        Log.e("Alex", "onResponse:1 " + appPrefs.getPri());
        if (appPrefs.getF_ads().matches("on")) {
            if (appPrefs.getPri().matches("AM")) {

                // Density is read once here, and the nested failure listener below reuses this
                // same value for its padding.
                final float scale = context.getResources().getDisplayMetrics().density;

                try {
                    final View MainMenu = LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp, BannerContainer, false);

                    // This overload takes the large template and hides the small one, mirroring
                    // the small overload.
                    final TemplateView nativeAdLayout = MainMenu.findViewById(R.id.my_template_large);
                    TemplateView nativeAdLayout2 = MainMenu.findViewById(R.id.my_template_small);
                    nativeAdLayout2.setVisibility(View.GONE);
                    nativeAdLayout.setVisibility(View.GONE);
                    // 0 dp converts to (int)(0 * scale + 0.5) = 0 px at any density, clearing
                    // padding left by an earlier framed network render.
                    int outerPixels = (int) (0 * scale + 0.5f);
                    BannerContainer.setPadding(outerPixels, outerPixels, outerPixels, outerPixels);
                    AdLoader.Builder builder = new AdLoader.Builder(context, AllKeyList.AM_NATIVE_BIG_HOME);
                    builder.forUnifiedNativeAd(new UnifiedNativeAd.OnLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                            BannerContainer.removeAllViews();
                            // On the first AM success, the container is cleared, the template
                            // shown, loading hidden, and then the ad bound.
                            BannerContainer.addView(MainMenu);
                            nativeAdLayout.setVisibility(View.VISIBLE);
                            loading.setVisibility(View.GONE);
                            nativeAdLayout.setStyles(styles);
                            nativeAdLayout.setNativeAd(unifiedNativeAd);
                        }
                    });
                    builder.withAdListener(new AdMobListener() {
                        @Override
                        public void onAdFailedToLoad(int errorCode) {


                            Log.e("NativeAds", "Error");
                            // A NativeAd with the id from FbAdKeys.nativeId. It is rendered at
                            // HEIGHT_300 on success, and its error starts the second AM attempt.
                            NativeAd nativeBannerAd = new NativeAd(context, FbAdKeys.nativeId);
                            NativeAdListener nativeAdListener = new NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {

                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    try {
                                        // On network failure, a fresh template layout and a new
                                        // loader for the same AM unit give it a second attempt
                                        // before the promo. These locals shadow the outer
                                        // MainMenu, nativeAdLayout and builder, so only the fresh
                                        // view is touched from here on.
                                        final View MainMenu = LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp, BannerContainer, false);

                                        final TemplateView nativeAdLayout = MainMenu.findViewById(R.id.my_template_large);
                                        TemplateView nativeAdLayout2 = MainMenu.findViewById(R.id.my_template_small);
                                        nativeAdLayout2.setVisibility(View.GONE);
                                        nativeAdLayout.setVisibility(View.GONE);
                                        // Same 0 dp padding reset as before the first request.
                                        int pixels = (int) (0 * scale + 0.5f);
                                        BannerContainer.setPadding(pixels, pixels, pixels, pixels);
                                        AdLoader.Builder builder = new AdLoader.Builder(context, AllKeyList.AM_NATIVE_BIG_HOME);
                                        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnLoadedListener() {
                                            @Override
                                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                                BannerContainer.removeAllViews();
                                                BannerContainer.addView(MainMenu);
                                                nativeAdLayout.setVisibility(View.VISIBLE);
                                                loading.setVisibility(View.GONE);
                                                nativeAdLayout.setStyles(styles);
                                                nativeAdLayout.setNativeAd(unifiedNativeAd);
                                            }
                                        });
                                        builder.withAdListener(new AdMobListener() {
                                            @Override
                                            public void onAdFailedToLoad(int errorCode) {
                                                // Third failure on the AM-first chain. The promo is
                                                // the final step, and nothing here changes loading.
                                                Log.e("NativeAds", "Error");
                                                LayoutInflater inflater = LayoutInflater.from(context);
                                                // cust_large adds a media image and a body text to
                                                // the icon and title used by the smaller promos.
                                                View mView = inflater.inflate(R.layout.cust_large, BannerContainer, false);
                                                ImageView mediaView = mView.findViewById(R.id.media_view);
                                                ImageView icon = mView.findViewById(R.id.icon);
                                                TextView primaryTextView = mView.findViewById(R.id.primary);
                                                TextView secondaryTextView = mView.findViewById(R.id.body);
                                                int z;
                                                if (Const.cnt == 0) {
                                                    Const.cnt = 1;
                                                } else {
                                                    Const.cnt = 0;
                                                }
                                                if (Const.crossPlatformData.size() == 1) {
                                                    z = 0;
                                                } else {
                                                    z = Const.cnt;
                                                }
                                                // The promo banner URL loads with R.drawable.banner
                                                // as a placeholder. The chain is cast to
                                                // ImageRequest and completed with into() on the next
                                                // statement.
                                                ImageRequest request = (ImageRequest) ImageRequestManager.with(context)
                                                        .load(Const.crossPlatformData.get(z).getPromoBanner())
                                                        .placeholder(R.drawable.banner);
                                                request.into(mediaView);
                                                // The logo loads in a separate request into the
                                                // small icon view.
                                                ImageRequestManager.with(context)
                                                        .load(Const.crossPlatformData.get(z).getLogo())
                                                        .into(icon);

                                                primaryTextView.setText(Const.crossPlatformData.get(z).getAppName());
                                                secondaryTextView.setText(Const.crossPlatformData.get(z).getShortDiscription());
                                                int temp = z;
                                                mView.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        String packageName = Const.crossPlatformData.get(temp).getPackageName();
                                                        try {
                                                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                                                        } catch (ActivityNotFoundException e) {
                                                            e.printStackTrace();
                                                        }

                                                    }
                                                });
                                                BannerContainer.removeAllViews();
                                                BannerContainer.addView(mView);
                                            }

                                        });
                                        // This second loader uses the same unit and test device as
                                        // the first. It is built inside the network error
                                        // callback, so it runs only after both earlier requests
                                        // failed.
                                        AdLoader adLoader = builder.build();

                                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                                        requestBuilder.addTestDevice(AllKeyList.AM_Test_Device_Id);
                                        AdRequest request = requestBuilder.build();
                                        adLoader.loadAd(request);

                                    } catch (Exception e) {
                                        // A failure while setting up the retry is printed, and the
                                        // container keeps what it had.
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    try {
                                        float scale = context.getResources().getDisplayMetrics().density;
                                        // Renders the full native ad in the SDK's 300 dp template
                                        // once it has loaded.
                                        View adView = NativeAdView.render(context, nativeBannerAd, NativeAdView.Type.HEIGHT_300);
                                        Log.e("Native Ad", "Loaded");
                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(adView);
                                        BannerContainer.setBackgroundResource(R.drawable.bg_ad);
                                        // setElevation exists only from API 21 (Lollipop), so this
                                        // check keeps older devices from calling it. Below 21 the
                                        // frame shows without a shadow.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            BannerContainer.setElevation(10.0f);
                                        }
                                        // 5 dp of padding around the framed ad. At density 2 this
                                        // is (int)(10.5) = 10 px.
                                        int pixels = (int) (5 * scale + 0.5f);
                                        BannerContainer.setPadding(pixels, pixels, pixels, pixels);
                                        loading.setVisibility(View.GONE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            };
                            // Started from within the first failure callback, so this load happens
                            // only after the AM large template request fails.
                            nativeBannerAd.loadAd(
                                    nativeBannerAd.buildLoadAdConfig()
                                            .withAdListener(nativeAdListener)
                                            .build());
                        }

                    });
                    // The first loader is built last, after every listener in the chain, including
                    // the nested fallbacks, has been wired.
                    AdLoader adLoader = builder.build();


                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    requestBuilder.addTestDevice(AllKeyList.AM_Test_Device_Id);
                    AdRequest request = requestBuilder.build();
                    adLoader.loadAd(request);

                } catch (Exception e) {
                    // Exceptions from inflation or loader setup are printed, and no fallback
                    // starts.
                    e.printStackTrace();
                }

            } else if (appPrefs.getPri().matches("FB")) {


                // With priority "FB" the network NativeAd comes first, and its onError sets up the
                // AM template and then the promo.
                NativeAd nativeBannerAd = new NativeAd(context, FbAdKeys.nativeId);
                NativeAdListener nativeAdListener = new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        try {
                            // scale is read here because this branch has no outer density value to
                            // reuse.
                            final float scale = context.getResources().getDisplayMetrics().density;
                            // Same template setup as the AM-first chain, but inflated only after
                            // the network request has failed.
                            final View MainMenu = LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp, BannerContainer, false);

                            final TemplateView nativeAdLayout = MainMenu.findViewById(R.id.my_template_large);
                            TemplateView nativeAdLayout2 = MainMenu.findViewById(R.id.my_template_small);
                            nativeAdLayout2.setVisibility(View.GONE);
                            nativeAdLayout.setVisibility(View.GONE);
                            // 0 dp resolves to 0 px, clearing padding from any earlier framed
                            // render.
                            int pixels = (int) (0 * scale + 0.5f);
                            BannerContainer.setPadding(pixels, pixels, pixels, pixels);
                            AdLoader.Builder builder = new AdLoader.Builder(context, AllKeyList.AM_NATIVE_BIG_HOME);
                            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnLoadedListener() {
                                @Override
                                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(MainMenu);
                                    nativeAdLayout.setVisibility(View.VISIBLE);
                                    loading.setVisibility(View.GONE);
                                    nativeAdLayout.setStyles(styles);
                                    nativeAdLayout.setNativeAd(unifiedNativeAd);
                                }
                            });
                            builder.withAdListener(new AdMobListener() {
                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    // Both sources have failed on this chain. The promo is built,
                                    // and loading stays as it was.
                                    Log.e("NativeAds", "Error");
                                    LayoutInflater inflater = LayoutInflater.from(context);
                                    View mView = inflater.inflate(R.layout.cust_large, BannerContainer, false);
                                    ImageView mediaView = mView.findViewById(R.id.media_view);
                                    ImageView icon = mView.findViewById(R.id.icon);
                                    TextView primaryTextView = mView.findViewById(R.id.primary);
                                    TextView secondaryTextView = mView.findViewById(R.id.body);
                                    int z;
                                    // Shared toggle again. A promo built by any earlier call
                                    // decides which of entries 0 and 1 appears here.
                                    if (Const.cnt == 0) {
                                        Const.cnt = 1;
                                    } else {
                                        Const.cnt = 0;
                                    }
                                    if (Const.crossPlatformData.size() == 1) {
                                        z = 0;
                                    } else {
                                        z = Const.cnt;
                                    }
                                    // Same placeholder-backed banner image load as in the AM-first
                                    // chain.
                                    ImageRequest request = (ImageRequest) ImageRequestManager.with(context)
                                            .load(Const.crossPlatformData.get(z).getPromoBanner())
                                            .placeholder(R.drawable.banner);
                                    request.into(mediaView);
                                    ImageRequestManager.with(context)
                                            .load(Const.crossPlatformData.get(z).getLogo())
                                            .into(icon);

                                    primaryTextView.setText(Const.crossPlatformData.get(z).getAppName());
                                    secondaryTextView.setText(Const.crossPlatformData.get(z).getShortDiscription());
                                    int temp = z;
                                    mView.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            String packageName = Const.crossPlatformData.get(temp).getPackageName();
                                            try {
                                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                                            } catch (ActivityNotFoundException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    });
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(mView);
                                }

                            });
                            // The AM request starts only after its success binding and its promo
                            // fallback are both wired.
                            AdLoader adLoader = builder.build();

                            AdRequest.Builder requestBuilder = new AdRequest.Builder();
                            requestBuilder.addTestDevice(AllKeyList.AM_Test_Device_Id);
                            AdRequest request = requestBuilder.build();
                            adLoader.loadAd(request);

                        } catch (Exception e) {
                            // Errors while setting up the AM fallback are printed, and nothing is
                            // shown.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        try {
                            float scale = context.getResources().getDisplayMetrics().density;
                            // Same 300 dp render, frame, elevation and 5 dp padding as the network
                            // step in the AM-first chain.
                            View adView = NativeAdView.render(context, nativeBannerAd, NativeAdView.Type.HEIGHT_300);
                            Log.e("Native Ad", "Loaded");
                            BannerContainer.removeAllViews();
                            BannerContainer.addView(adView);
                            BannerContainer.setBackgroundResource(R.drawable.bg_ad);
                            // Elevation guard for API levels below 21, as in the other chain.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                BannerContainer.setElevation(10.0f);
                            }
                            int pixels = (int) (5 * scale + 0.5f);
                            BannerContainer.setPadding(pixels, pixels, pixels, pixels);
                            loading.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                };
                // Starts the FB-first chain. Nothing is added to the container until one of the
                // listeners runs.
                nativeBannerAd.loadAd(
                        nativeBannerAd.buildLoadAdConfig()
                                .withAdListener(nativeAdListener)
                                .build());

            } else {
                // Any other priority shows the large promo with no network request. loading is not
                // changed here.
                LayoutInflater inflater = LayoutInflater.from(context);
                View mView = inflater.inflate(R.layout.cust_large, BannerContainer, false);
                ImageView mediaView = mView.findViewById(R.id.media_view);
                ImageView icon = mView.findViewById(R.id.icon);
                TextView primaryTextView = mView.findViewById(R.id.primary);
                TextView secondaryTextView = mView.findViewById(R.id.body);
                int z;
                // Example with a three-entry list: z is 0 or 1 depending on the toggle, and index
                // 2 is never reached.
                if (Const.cnt == 0) {
                    Const.cnt = 1;
                } else {
                    Const.cnt = 0;
                }
                if (Const.crossPlatformData.size() == 1) {
                    z = 0;
                } else {
                    z = Const.cnt;
                }
                // The promo banner uses R.drawable.banner until its URL loads.
                ImageRequest request = (ImageRequest) ImageRequestManager.with(context)
                        .load(Const.crossPlatformData.get(z).getPromoBanner())
                        .placeholder(R.drawable.banner);
                request.into(mediaView);
                ImageRequestManager.with(context)
                        .load(Const.crossPlatformData.get(z).getLogo())
                        .into(icon);

                primaryTextView.setText(Const.crossPlatformData.get(z).getAppName());
                secondaryTextView.setText(Const.crossPlatformData.get(z).getShortDiscription());
                // temp keeps the chosen index for the click listener.
                int temp = z;
                mView.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String packageName = Const.crossPlatformData.get(temp).getPackageName();
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }

                    }
                });
                // Clears any earlier ad or promo so the container shows only this one.
                BannerContainer.removeAllViews();
                BannerContainer.addView(mView);
            }
        }
    }

}
