// Stand-in for the Facebook core SDK's FacebookSdk (setApplicationId, sdkInitialize): there is
// nothing to set up, both do nothing.
package unnamed;

import android.content.Context;

public final class SdkSetup {
    private SdkSetup() {
    }

    public static void setApplicationId(String applicationId) {
    }

    /**
     * Does nothing here, while FacebookSdk.sdkInitialize sets up the SDK.
     */
    public static void initialize(Context context) {
    }
}
