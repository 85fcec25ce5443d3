/*
 * Holds ad keys and two counters as mutable static fields that the ad classes read and update.
 */
package com.valrifen.talkwithstrangers.AdsFlowWise;

public class AllKeyList {
    public static String AM_AppID = "";
    public static String AM_NATIVE_BIG_HOME = "";
    public static String AM_MEDIUM_RECTANGLE = "";
    public static String AM_INTERTITIAL = "";
    public static String AM_Test_Device_Id = "18E64DABBDE89B0992C24FD9979FC7F9";
    public static String AD_BANNER = "";
    public static String StartAppAds = "";
    public static String AM_OPENBETA = "";
    public static int Counter;
    /**
     * ShowInterstitialAd shows the full-screen native ad only when this equals 1, and closing that
     * ad resets it to 0.
     */
    public static int NativeAddLoaded1;
}
