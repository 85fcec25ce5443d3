// Stand-in for AdMob's AdSize (play-services-ads 19.x): getBannerSize is
// AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize; the size is only handed to AdMobBanner.
package unnamed;

import android.content.Context;

public final class AdSizeUtil {
    private AdSizeUtil() {
    }

    /**
     * Both arguments are ignored here.
     */
    public static AdSizeUtil getBannerSize(Context context, int widthDp) {
        return new AdSizeUtil();
    }
}
