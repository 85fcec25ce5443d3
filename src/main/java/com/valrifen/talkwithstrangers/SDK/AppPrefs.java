/*
 * Wraps one private SharedPreferences file named by USER_PREFS and stores ad configuration strings
 * under fixed keys. Each key name is a public String field, and each getter and setter pair reads
 * or writes the value under that key. Setters commit synchronously through the single editor
 * created in the constructor, so a value is on disk before the call returns and the calling thread
 * waits for it. Getters return the empty string when a key was never written, so callers cannot
 * tell an unset key from a stored empty value.
 */
package com.valrifen.talkwithstrangers.SDK;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {


    /**
     * The editor is created once and reused. Each commit applies only the single putString queued
     * just before it.
     */
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;

    /**
     * Changing this file name, or any key string below, leaves earlier saved values unreachable.
     * The getters would then return "" until the values are set again.
     */
    public String USER_PREFS = "USER PREFS";

    /**
     * setonoff and getonoff use the string held in this field as their key, so the Java field name
     * and the stored key differ.
     */
    public String onoffAd = "password";


    /**
     * Writes with commit(), which is synchronous. Its boolean result is not passed back to the
     * caller.
     */
    public void setonoff(String Isadd) {
        prefEditor.putString(onoffAd, Isadd).commit();
    }

    /**
     * Returns "" if setonoff has never been called.
     */
    public String getonoff() {
        return appSharedPref.getString(onoffAd, "");
    }


    public String Am_app_id = "Am_app_id";


    public String Am_inter = "Am_inter";
    public String Am_native = "Am_native";
    public String Am_Banner = "Am_Banner";


    public String Fb_inter = "Fb_inter";
    public String Fb_Banner = "Fb_Banner";
    public String Fb_Native = "Fb_Native";
    public String Fb_Reward_Video = "Fb_Reward_Video";
    public String Fb_App_id = "Fb_App_id";
    public String Ad_Priority = "Ad_Priority";

    public String StartAppId = "StartAppId";


    public String pri = "pri";
    public String f_ads = "f_ads";
    public String fb_ad_id = "fb_ad_id";
    public String fb_ad_native = "fb_ad_native";
    public String fb_ad_inter = "fb_ad_inter";
    public String fb_ad_rect = "fb_ad_rect";
    public String fb_ad_banner = "fb_ad_ban";
    public String fb_nav_banner = "fb_ad_ban";


    public String ad_id = "ad_id";
    public String ad_native = "ad_native";
    public String ad_inter = "ad_inter";
    public String ad_rect = "ad_rect";
    public String ad_banner = "ad_ban";
    /**
     * isFirstTime is stored as a string, not a boolean. getisFirstTime returns "" until the first
     * setisFirstTime call, so callers compare strings.
     */
    public String isFirstTime = "isFirstTime";


    /**
     * Context.MODE_PRIVATE limits the file to this app. Any Context from the app reaches the same
     * named file, and the editor obtained here is shared by every setter.
     */
    public AppPrefs(Context context) {

        appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        prefEditor = appSharedPref.edit();
    }


    /**
     * Ad_Priority is stored as free text, and nothing here limits which values are accepted.
     */
    public String getAd_Priority() {
        return appSharedPref.getString(Ad_Priority, "");
    }

    public void setAd_Priority(String ad_Priority) {
        prefEditor.putString(Ad_Priority, ad_Priority).commit();
    }


    public String getAm_app_id() {
        return appSharedPref.getString(Am_app_id, "");
    }

    /**
     * The trailing underscore keeps the parameter apart from the key field Am_app_id, which is
     * what putString uses as the key.
     */
    public void setAm_app_id(String Am_app_id_) {
        prefEditor.putString(Am_app_id, Am_app_id_).commit();
    }


    public String getAm_inter() {
        return appSharedPref.getString(Am_inter, "");
    }

    public void setAm_inter(String Am_inter_) {
        prefEditor.putString(Am_inter, Am_inter_).commit();
    }

    public String getAm_native() {
        return appSharedPref.getString(Am_native, "");
    }

    public void setAm_native(String Am_native_) {
        prefEditor.putString(Am_native, Am_native_).commit();
    }


    // for fb ad
    public String getFb_inter() {
        return appSharedPref.getString(Fb_inter, "");
    }

    public void setFb_inter(String Fb_inter_) {
        prefEditor.putString(Fb_inter, Fb_inter_).commit();
    }

    public String getFb_Banner() {
        return appSharedPref.getString(Fb_Banner, "");
    }

    public void setFb_Banner(String Fb_Banner_) {
        prefEditor.putString(Fb_Banner, Fb_Banner_).commit();
    }

    public String getFb_Native() {
        return appSharedPref.getString(Fb_Native, "");
    }

    public void setFb_Native(String Fb_Native_) {
        prefEditor.putString(Fb_Native, Fb_Native_).commit();
    }

    public String getFb_Reward_Video() {
        return appSharedPref.getString(Fb_Reward_Video, "");
    }

    public void setFb_Reward_Video(String Fb_Reward_Video_) {
        prefEditor.putString(Fb_Reward_Video, Fb_Reward_Video_).commit();
    }

    /**
     * Although they sit among the Fb_ accessors, these use the Am_Banner key.
     */
    public String getAm_Banner() {
        return appSharedPref.getString(Am_Banner, "");
    }

    public void setAm_Banner(String Am_Banner_) {
        prefEditor.putString(Am_Banner, Am_Banner_).commit();
    }


    public String getFb_App_id() {
        return appSharedPref.getString(Fb_App_id, "");
    }

    public void setFb_App_id(String Fb_App_id_) {
        prefEditor.putString(Fb_App_id, Fb_App_id_).commit();
    }

    public String getisFirstTime() {
        return appSharedPref.getString(isFirstTime, "");
    }

    public void setisFirstTime(String isfirst_) {
        prefEditor.putString(isFirstTime, isfirst_).commit();
    }


    public String getStartAppId() {
        return appSharedPref.getString(StartAppId, "");
    }

    public void setStartAppId(String StartAppId_) {
        prefEditor.putString(StartAppId, StartAppId_).commit();
    }


    /**
     * f_ads and pri hold their values as strings. A stored "1" must be compared with the string
     * "1", not the int 1.
     */
    public String getF_ads() {
        return appSharedPref.getString(f_ads, "");
    }

    public void setF_ads(String f_ads_) {
        prefEditor.putString(f_ads, f_ads_).commit();
    }


    public String getPri() {
        return appSharedPref.getString(pri, "");
    }

    public void setPri(String pri_) {
        prefEditor.putString(pri, pri_).commit();
    }


    /**
     * ad_rect and fb_ad_rect are separate keys, so the two rect values are stored independently of
     * each other.
     */
    public String getAd_rect() {
        return appSharedPref.getString(ad_rect, "");
    }

    public void setAd_rect(String ad_rect_) {
        prefEditor.putString(ad_rect, ad_rect_).commit();
    }


    public String getFb_ad_id() {
        return appSharedPref.getString(fb_ad_id, "");
    }

    public void setFb_ad_id(String fb_ad_id_) {
        prefEditor.putString(fb_ad_id, fb_ad_id_).commit();
    }


    public String getFb_nav_banner() {
        return appSharedPref.getString(fb_nav_banner, "");
    }

    public void setFb_nav_banner(String fb_nav_banner_) {
        prefEditor.putString(fb_nav_banner, fb_nav_banner_).commit();
    }


    public String getFb_ad_native() {
        return appSharedPref.getString(fb_ad_native, "");
    }

    public void setFb_ad_native(String fb_ad_native_) {
        prefEditor.putString(fb_ad_native, fb_ad_native_).commit();
    }


    public String getFb_ad_inter() {
        return appSharedPref.getString(fb_ad_inter, "");
    }

    public void setFb_ad_inter(String fb_ad_inter_) {
        prefEditor.putString(fb_ad_inter, fb_ad_inter_).commit();
    }


    public String getFb_ad_rect() {
        return appSharedPref.getString(fb_ad_rect, "");
    }

    public void setFb_ad_rect(String fb_ad_rect_) {
        prefEditor.putString(fb_ad_rect, fb_ad_rect_).commit();
    }


    /**
     * The key held in fb_ad_banner is "fb_ad_ban", not the field's own name, so a value saved
     * under "fb_ad_banner" by other code would not be found here.
     */
    public String getFb_ad_banner() {
        return appSharedPref.getString(fb_ad_banner, "");
    }

    public void setFb_ad_banner(String fb_ad_banner_) {
        prefEditor.putString(fb_ad_banner, fb_ad_banner_).commit();
    }


    public String getAd_id() {
        return appSharedPref.getString(ad_id, "");
    }

    public void setAd_id(String ad_id_) {
        prefEditor.putString(ad_id, ad_id_).commit();
    }


    public String getAd_native() {
        return appSharedPref.getString(ad_native, "");
    }

    public void setAd_native(String ad_native_) {
        prefEditor.putString(ad_native, ad_native_).commit();
    }


    public String getAd_inter() {
        return appSharedPref.getString(ad_inter, "");
    }

    public void setAd_inter(String ad_inter_) {
        prefEditor.putString(ad_inter, ad_inter_).commit();
    }


    /**
     * In the same way, ad_banner maps to the stored key "ad_ban".
     */
    public String getAd_banner() {
        return appSharedPref.getString(ad_banner, "");
    }

    public void setAd_banner(String ad_banner_) {
        prefEditor.putString(ad_banner, ad_banner_).commit();
    }


}
