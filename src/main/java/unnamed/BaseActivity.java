package unnamed;

/**
 * Common superclass of the basic and advice screens.
 */
public class BaseActivity extends g0 {
}
