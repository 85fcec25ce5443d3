// Stand-in for AdMob's InterstitialAd (play-services-ads 19.x): loading answers "no fill" on the
// main thread, it is never loaded and show does nothing.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdMobInterstitial {
    private AdMobListener adListener;

    public AdMobInterstitial(Context context) {
    }

    /**
     * Ignored: AdMob's loadAd throws without a unit id; nothing is checked here.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdMobListener adListener) {
        this.adListener = adListener;
    }

    /** Reports the failure later, so a listener set right after this call still gets it. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
