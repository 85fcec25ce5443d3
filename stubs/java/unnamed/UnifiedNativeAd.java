// Stand-in for AdMob's UnifiedNativeAd and OnUnifiedNativeAdLoadedListener (play-services-ads
// 19.x): AdLoader never delivers one, so none is ever made; the members are those the callers use.
package unnamed;

public abstract class UnifiedNativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract void destroy();

    public interface OnLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
