// Stand-in for AdMob's AdRequest and AdRequest.Builder (play-services-ads 19.x): the request
// carries nothing, every load of these stand-ins answers "no fill".
package unnamed;

public class AdRequest {
    /** AdMob's error code for "no fill", what every load here reports. */
    static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
