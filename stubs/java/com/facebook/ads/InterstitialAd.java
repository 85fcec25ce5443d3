// Stand-in for com.facebook.ads.InterstitialAd (Audience Network): loading answers "no fill" on
// the main thread, it is never loaded and show does nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig(this);
    }

    public void loadAd(LoadAdConfig config) {
        config.postNoFill();
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
