// Stand-in for AdMob's AdView (banner, play-services-ads 19.x): an empty view whose load answers
// "no fill" on the main thread.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdMobBanner extends View {
    private AdMobListener adListener;

    public AdMobBanner(Context context) {
        super(context);
    }

    /**
     * Ignored: AdMob's loadAd throws without size and unit id; nothing is checked here.
     */
    public void setAdSize(AdSizeUtil adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdMobListener adListener) {
        this.adListener = adListener;
    }

    /** Reports the failure later, so a listener set right after this call still gets it. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }
}
