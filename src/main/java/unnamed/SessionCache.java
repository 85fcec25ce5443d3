/*
 * One shared list field, which stays null until something assigns it.
 */
package unnamed;

import java.util.List;

/**
 * Entries of the current session; SplashActivity starts it empty.
 */
public class SessionCache {
    public static List<Object> entries;
}
