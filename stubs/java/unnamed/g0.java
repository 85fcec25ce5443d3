// Stand-in for androidx.appcompat.app.AppCompatActivity (the superclass of SplashActivity and BaseActivity).
package unnamed;

import android.app.Activity;

public class g0 extends Activity {
}
