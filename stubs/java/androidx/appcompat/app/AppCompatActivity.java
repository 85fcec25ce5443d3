// Stand-in for androidx.appcompat.app.AppCompatActivity (the superclass of SplashActivity and BaseActivity).
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends plain Activity here; the AndroidX class extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
