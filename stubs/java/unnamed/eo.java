// Stand-in for Volley's VolleyLog.
package unnamed;

import android.util.Log;

public class eo {

    public static void f(String format, Object... args) {
        Log.e("Volley", String.format(format, args));
    }
}
