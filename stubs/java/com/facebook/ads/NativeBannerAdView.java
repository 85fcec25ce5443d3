// Stand-in for com.facebook.ads.NativeBannerAdView (Audience Network template renderer). No
// NativeBannerAd ever loads here, so render is never reached with one; it gives an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public final class NativeBannerAdView {
    private NativeBannerAdView() {
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        return new View(context);
    }

    public enum Type {
        HEIGHT_120
    }
}
