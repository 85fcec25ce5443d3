// Stand-in for AdMob's AppOpenAd and AppOpenAdLoadCallback (play-services-ads 19.x): load answers
// "no fill" on the main thread, so no OpenAd is ever made; show does nothing.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class OpenAd {
    private OpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, LoadCallback callback) {
        // Always fails here, while AdMob requests an ad and can deliver onAppOpenAdLoaded.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAppOpenAdFailedToLoad(new LoadAdError()));
    }

    public void show(Activity activity, FullScreenContentCallback callback) {
    }

    public interface LoadCallback {
        void onAppOpenAdLoaded(OpenAd ad);

        void onAppOpenAdFailedToLoad(LoadAdError loadAdError);
    }
}
