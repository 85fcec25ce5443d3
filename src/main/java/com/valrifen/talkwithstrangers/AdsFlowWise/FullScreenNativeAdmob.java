/*
 * Loads an AdMob native ad as soon as the dialog is built and draws it in a TemplateView once the
 * dialog is shown. The load result goes to the OnAdsListener, so setOnAdsListener must be called
 * right after construction and before the callback arrives. The ad is kept in a static field, so
 * show() draws whichever ad was loaded last by any instance. Closing is left to the
 * OnCloseListener.
 */
package com.valrifen.talkwithstrangers.AdsFlowWise;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.valrifen.talkwithstrangers.AdsWithAdmobOnly.TemplateView;
import com.valrifen.talkwithstrangers.R;

import unnamed.AdLoader;
import unnamed.AdMobListener;
import unnamed.AdRequest;
import unnamed.UnifiedNativeAd;

/**
 * Full-screen AdMob native ad, the AdMob twin of FullScreenNativeFB. Every instance requests a
 * native ad (AllKeyList.AM_NATIVE_BIG_HOME) when it is built; a loaded ad is kept in
 * native_unified and sets AllKeyList.NativeAddLoaded1 to 1. When shown, the dialog shows that ad
 * in a large TemplateView under a close control.
 */
public class FullScreenNativeAdmob extends Dialog {
    /**
     * Shared by every instance and overwritten by each later load, so it holds the newest ad and
     * not necessarily this dialog's own.
     */
    public static UnifiedNativeAd native_unified;
    private OnAdsListener onAdsListener;
    private OnCloseListener onCloseListener;
    /**
     * Read only in onCreate, so setAnimationEnable has to be called before show().
     */
    private boolean animation;

    public interface OnAdsListener {
        void onAddErrorListener();

        void onAddLoadedListener();
    }

    public interface OnCloseListener {
        void onAdsCloseClick();
    }

    public FullScreenNativeAdmob(Context context, int theme) {
        super(context, theme);
        // The request starts inside the constructor, so merely building a dialog fetches an ad,
        // even if it is never shown.
        AdLoader.Builder builder = new AdLoader.Builder(context, AllKeyList.AM_NATIVE_BIG_HOME);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // The ad is stored before the listener is told, so a listener that shows the
                // dialog at once finds it in native_unified.
                native_unified = unifiedNativeAd;
                // The flag is set here and never cleared in this class.
                AllKeyList.NativeAddLoaded1 = 1;
                onAdsListener.onAddLoadedListener();
            }
        });
        builder.withAdListener(new AdMobListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The error code is dropped; the listener only learns that the load failed.
                onAdsListener.onAddErrorListener();
            }
        });
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // The request registers AllKeyList.AM_Test_Device_Id as a test device.
        requestBuilder.addTestDevice(AllKeyList.AM_Test_Device_Id);
        builder.build().loadAd(requestBuilder.build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_screen_native);
        ViewGroup container = findViewById(R.id.native_ad_container);
        // With null attrs the view has no id, so TemplateView picks its large layout.
        TemplateView template = new TemplateView(getContext(), null);
        // Uses the static ad, so show() is meant to run only after a load has succeeded.
        template.setNativeAd(native_unified);
        container.addView(template);
        if (animation) {
            container.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        }
        findViewById(R.id.ad_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the click; the dialog is dismissed only if the listener does so.
                onCloseListener.onAdsCloseClick();
            }
        });
    }

    /**
     * Fades the ad in when the dialog opens.
     */
    public void setAnimationEnable(boolean enable) {
        animation = enable;
    }

    public void setOnAdsListener(OnAdsListener listener) {
        onAdsListener = listener;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        onCloseListener = listener;
    }
}
