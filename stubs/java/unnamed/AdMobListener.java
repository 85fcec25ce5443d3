// Stand-in for AdMob's AdListener (play-services-ads 19.x): callers subclass it and call super,
// so every callback is an empty method.
package unnamed;

public abstract class AdMobListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
