/*
 * Top-level object that Gson builds from the JSON reply: one JsonData under "json_data", a string
 * flag, and four lists whose element types are declared elsewhere in the package. Callers read the
 * nested records through the getters; nothing here fetches or checks data.
 */
package com.valrifen.talkwithstrangers.SDK;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainAd {

@SerializedName("json_data")
@Expose
public JsonData jsonData;
@SerializedName("ads_show_flag")
@Expose
public String adsShowFlag;
@SerializedName("All_hotlink")
@Expose
public List<AllHotlink> allHotlink = null;
@SerializedName("Accountwise_App")
@Expose
public List<AccountwiseApp> accountwiseApp = null;
@SerializedName("Cross_platform_data")
@Expose
public List<CrossPlatformDatum> crossPlatformData = null;
@SerializedName("video_ads")
@Expose
public List<VideoAd> videoAds = null;


public JsonData getJsonData() {
return jsonData;
}

public void setJsonData(JsonData jsonData) {
this.jsonData = jsonData;
}

public String getAdsShowFlag() {
return adsShowFlag;
}

public void setAdsShowFlag(String adsShowFlag) {
this.adsShowFlag = adsShowFlag;
}

public List<AllHotlink> getAllHotlink() {
return allHotlink;
}

public void setAllHotlink(List<AllHotlink> allHotlink) {
this.allHotlink = allHotlink;
}

public List<AccountwiseApp> getAccountwiseApp() {
return accountwiseApp;
}

public void setAccountwiseApp(List<AccountwiseApp> accountwiseApp) {
this.accountwiseApp = accountwiseApp;
}

public List<CrossPlatformDatum> getCrossPlatformData() {
return crossPlatformData;
}

public void setCrossPlatformData(List<CrossPlatformDatum> crossPlatformData) {
this.crossPlatformData = crossPlatformData;
}

public List<VideoAd> getVideoAds() {
return videoAds;
}

public void setVideoAds(List<VideoAd> videoAds) {
this.videoAds = videoAds;
}

}
