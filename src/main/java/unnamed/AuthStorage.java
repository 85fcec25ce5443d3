/*
 * Stores strings and ints in the "auth" private preferences file under keys derived from the given
 * key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the values handed to it, as given, in the app's private preferences.
 */
public class AuthStorage {
    private static SharedPreferences prefs(Context context) {
        // The same file is opened on every call.
        return context.getSharedPreferences("auth", Context.MODE_PRIVATE);
    }

    public static void saveFiboSeries(String series, String key, String mode, Context context, int inc, int dec) {
        // Example: key "a" fills "a", "a_mode", "a_inc" and "a_dec". apply() writes in the
        // background.
        prefs(context).edit().putString(key, series).putString(key + "_mode", mode)
                .putInt(key + "_inc", inc).putInt(key + "_dec", dec).apply();
    }

    public static void saveUserSeries(String series, String key, String mode, Context context, int inc, int dec) {
        // Same keys and values as saveFiboSeries.
        saveFiboSeries(series, key, mode, context, inc, dec);
    }

    public static void saveFiboKey(String series, String key, Context context, int inc, int dec) {
        // Like saveFiboSeries but without the "_mode" entry.
        prefs(context).edit().putString(key, series).putInt(key + "_inc", inc).putInt(key + "_dec", dec).apply();
    }

    public static void saveUserKey(String series, String key, String value, Context context) {
        // Writes the key and key + "_value" only; any "_inc" and "_dec" entries are left as they
        // were.
        prefs(context).edit().putString(key, series).putString(key + "_value", value).apply();
    }
}
