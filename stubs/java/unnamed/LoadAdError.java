// Stand-in for AdMob's LoadAdError (play-services-ads 19.x): the "no fill" answer of OpenAd.load.
package unnamed;

public class LoadAdError {
    LoadAdError() {
    }

    @Override
    public String toString() {
        // Always this fixed text here, while AdMob's LoadAdError.toString describes the actual
        // error code and message.
        return "No fill.";
    }
}
