// Stand-in for com.facebook.ads.AdSize (Audience Network): the banner size AdView is built with.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
