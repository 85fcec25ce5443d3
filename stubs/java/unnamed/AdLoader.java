// Stand-in for AdMob's AdLoader and AdLoader.Builder (play-services-ads 19.x): loading answers
// "no fill" to the builder's AdMobListener on the main thread; no native ad is ever delivered.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdLoader {
    private final AdMobListener adListener;

    private AdLoader(AdMobListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // Unlike AdMob, without a withAdListener call adListener is null and this posted call
        // throws.
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    public static class Builder {
        private AdMobListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdMobListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
