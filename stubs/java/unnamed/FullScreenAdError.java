// Stand-in for AdMob's AdError as handed to FullScreenContentCallback (play-services-ads 19.x).
// OpenAd.show never reports a failure here, so none is ever made.
package unnamed;

public class FullScreenAdError {
    private FullScreenAdError() {
    }

    public String getMessage() {
        // Fixed text, whatever the failure.
        return "The ad failed to show.";
    }
}
