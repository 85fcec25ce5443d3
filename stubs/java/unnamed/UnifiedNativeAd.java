// Stand-in for AdMob's UnifiedNativeAd and OnUnifiedNativeAdLoadedListener (play-services-ads
// 19.x): AdLoader never delivers one, so none is ever made.
package unnamed;

public class UnifiedNativeAd {
    private UnifiedNativeAd() {
    }

    public void destroy() {
    }

    public interface OnLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
