/*
 * Process-wide, mutable ad unit ids: every field is null until assigned, and readers see the last
 * value assigned.
 */
package unnamed;

/**
 * The Facebook Audience Network ids of the served ad configuration, set by SplashActivity.
 */
public class FbAdKeys {
    public static String appId;
    public static String bannerId;
    public static String interstitialId;
    public static String nativeBannerId;
    public static String nativeId;
    public static String rectangleId;
}
