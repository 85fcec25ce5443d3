// Stand-in for com.facebook.ads.AdView (Audience Network banner): an empty view whose load answers
// "no fill" on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig(this);
    }

    public void loadAd(LoadAdConfig config) {
        config.postNoFill();
    }

    /**
     * Empty here; the SDK's destroy releases the ad.
     */
    public void destroy() {
    }
}
