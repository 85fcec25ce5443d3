// Stand-in for com.facebook.ads.NativeAd (Audience Network): loading answers "no fill" on the
// main thread, so it is never loaded.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    public NativeAd(Context context, String placementId) {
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

    public void destroy() {
    }
}
