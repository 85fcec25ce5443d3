// Stand-in for com.facebook.ads.NativeAdView (Audience Network template renderer). No NativeAd
// ever loads here, so render is never reached with one; it gives an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public final class NativeAdView {
    private NativeAdView() {
    }

    public static View render(Context context, NativeAd nativeAd, Type type) {
        return new View(context);
    }

    public enum Type {
        HEIGHT_300
    }
}
