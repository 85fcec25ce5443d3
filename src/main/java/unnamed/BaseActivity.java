package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common superclass of the basic and advice screens.
 */
public class BaseActivity extends AppCompatActivity {
}
