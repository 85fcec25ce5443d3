/*
 * Loads a Facebook native ad as soon as the dialog is built and renders it with NativeAdView once
 * shown. The listener gets the result, so setOnAdsListener must run before the load finishes. The
 * loaded ad goes into static fields shared by every instance, and onCreate draws from them. The
 * close control only calls OnCloseListener, so dismissing is up to the caller.
 */
package com.valrifen.talkwithstrangers.AdsFlowWise;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.valrifen.talkwithstrangers.R;

import unnamed.FbAdKeys;

/**
 * Full-screen Facebook native ad. Every instance requests a native ad (FbAdKeys.nativeId) when it
 * is built and reports the result to its OnAdsListener; a loaded ad is kept in nativeAd and sets
 * adLoaded to 1. When shown, the dialog renders the ad held in nativeAd under a close control.
 */
public class FullScreenNativeFB extends Dialog {
    /**
     * Shared by all instances; each successful load replaces it.
     */
    public static NativeAd nativeAd;
    /**
     * 1 once a full-screen native ad has loaded. The ad flows show this dialog only then and reset
     * it to 0 when they close it.
     */
    public static int adLoaded;
    /**
     * Called from the load callback, so it must be set soon after construction.
     */
    private OnAdsListener onAdsListener;
    private OnCloseListener onCloseListener;
    /**
     * Read in onCreate, so animation_enable has to be called before show().
     */
    private boolean animation;

    public interface OnAdsListener {
        void onAddErrorListener();

        void onAddLoadedListener();
    }

    public interface OnCloseListener {
        void onAdsCloseClick();
    }

    public FullScreenNativeFB(Context context, int theme) {
        super(context, theme);
        // Final so that onAdLoaded can store this same object in nativeAd.
        final NativeAd ad = new NativeAd(context, FbAdKeys.nativeId);
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad loaded) {

            }

            @Override
            public void onError(Ad failed, AdError adError) {
                // The AdError is dropped; the listener only learns that the load failed.
                onAdsListener.onAddErrorListener();
            }

            @Override
            public void onAdLoaded(Ad loaded) {
                // The field is written before the listener runs, so showing the dialog from
                // onAddLoadedListener finds the ad.
                nativeAd = ad;
                adLoaded = 1;
                onAdsListener.onAddLoadedListener();
            }

            @Override
            public void onAdClicked(Ad clicked) {

            }

            @Override
            public void onLoggingImpression(Ad shown) {

            }
        }).build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_screen_native);
        ViewGroup container = findViewById(R.id.native_ad_container);
        // Renders the static ad as a 300 dp high native view; a dialog shown before any load has
        // nothing to render.
        container.addView(NativeAdView.render(getContext(), nativeAd, NativeAdView.Type.HEIGHT_300));
        if (animation) {
            container.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        }
        findViewById(R.id.ad_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here; that is the listener's job.
                onCloseListener.onAdsCloseClick();
            }
        });
    }

    /**
     * Fades the ad in when the dialog opens.
     */
    public void animation_enable(boolean enable) {
        animation = enable;
    }

    public void setOnAdsListener(OnAdsListener listener) {
        onAdsListener = listener;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        onCloseListener = listener;
    }
}
