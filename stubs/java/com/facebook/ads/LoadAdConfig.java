// Stand-in for the load configs and their builders that the Audience Network ads hand out from
// buildLoadAdConfig(): it keeps the listener, and loading with it answers "no fill".
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdConfig {
    private final Ad ad;
    private AdListener listener;

    LoadAdConfig(Ad ad) {
        this.ad = ad;
    }

    public LoadAdConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig build() {
        return this;
    }

    /** Posts onError(NO_FILL) to the listener on the main thread. */
    void postNoFill() {
        // Unlike the SDK, a load without withAdListener throws on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(ad, AdError.NO_FILL));
    }
}
