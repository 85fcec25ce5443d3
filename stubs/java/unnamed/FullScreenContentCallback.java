// Stand-in for AdMob's FullScreenContentCallback (play-services-ads 19.x), passed to OpenAd.show.
package unnamed;

public interface FullScreenContentCallback {
    void onAdDismissedFullScreenContent();

    void onAdFailedToShowFullScreenContent(FullScreenAdError adError);

    void onAdShowedFullScreenContent();
}
