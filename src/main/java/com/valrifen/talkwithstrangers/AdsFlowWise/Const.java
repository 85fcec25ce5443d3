/*
 * Holds the shared static settings for the ad flow, including the promoted-app list that the
 * interstitial fallback dialog reads.
 */
package com.valrifen.talkwithstrangers.AdsFlowWise;

import com.valrifen.talkwithstrangers.SDK.CrossPlatformDatum;

import java.util.ArrayList;
import java.util.List;

public class Const {

    public static String priority = "Native";
    public static String curl = "";
    public static int cnt;
    public static int rcnt=1;
    public static String cf="false";
    public static String yes_no = "on";


    public static List<CrossPlatformDatum> crossPlatformData = new ArrayList<>();



}
