// Stand-in for com.facebook.ads.AdSettings (Audience Network): test devices change nothing here.
package com.facebook.ads;

public final class AdSettings {
    private AdSettings() {
    }

    public static void addTestDevice(String deviceIdHash) {
    }
}
