package com.valrifen.talkwithstrangers.SDK;

import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shared static state for the SDK screens. Values live as long as the process and are visible to
 * every caller.
 */
public class AllCommonKeyPlace {


    public static RelativeLayout mLayout;
    public static TextView mButtonApply;
    public static TextView mButtonPreview;

    public static ArrayList<AppModel> CrossData = new ArrayList<>();
    public static ArrayList<AppModel> HotData = new ArrayList<>();
    public static ArrayList<AppModel> AllAppData = new ArrayList<>();
    public static String _url1;
    /**
     * Null rather than an empty list, unlike the lists above, so readers must check for null
     * before use.
     */
    public static ArrayList<String> descs = null;
    public static String flag = "";

    public static ArrayList<AppModel> mainlist = new ArrayList<>();
    /**
     * Both start at 0 and keep whatever value was last written.
     */
    public static int pos = 0, pos2 = 0;

    public static boolean counter = false;

    public static String name = "";
    /**
     * Defaults to 0 until assigned.
     */
    public static int guidetextnumber;

    public static ArrayList<AppModel> templist = new ArrayList<>();

}
