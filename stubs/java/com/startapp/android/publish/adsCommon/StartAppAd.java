// Stand-in for StartApp's StartAppAd: loading answers "no fill" on the main thread, it is never
// ready and showAd does nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    public StartAppAd(Context context) {
    }

    /**
     * No splash or auto interstitial exists here, so both do nothing.
     */
    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }

    public void loadAd(AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
    }

    /** Shows nothing; false means no ad was shown. */
    public boolean showAd(AdDisplayListener listener) {
        return false;
    }

    public boolean isReady() {
        return false;
    }
}
