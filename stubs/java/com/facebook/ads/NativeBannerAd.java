// Stand-in for com.facebook.ads.NativeBannerAd (Audience Network): loading answers "no fill" on
// the main thread.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd implements Ad {
    public NativeBannerAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig(this);
    }

    public void loadAd(LoadAdConfig config) {
        config.postNoFill();
    }
}
