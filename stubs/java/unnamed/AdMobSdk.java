// Stand-in for AdMob's MobileAds (play-services-ads 19.x): initialize does nothing.
package unnamed;

import android.content.Context;

public final class AdMobSdk {
    private AdMobSdk() {
    }

    public static void initialize(Context context, String appId) {
    }
}
