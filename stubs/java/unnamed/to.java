// Stand-in for Volley's Volley.newRequestQueue.
package unnamed;

import android.content.Context;

public class to {

    public static xn a(Context context) {
        return new xn();
    }
}
