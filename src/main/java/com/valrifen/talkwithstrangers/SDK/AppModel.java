/*
 * Plain holder for one app entry: its name, thumbnail URL, package name and banner URL. It is
 * filled either through the four-argument constructor or through the setters.
 */
package com.valrifen.talkwithstrangers.SDK;

public class AppModel {
    public String Appname;
    public String bannerurl;

    public String getAppname() {
        return Appname;
    }

    public String getBannerurl() {
        return bannerurl;
    }

    public String getPackageName() {
        return PackageName;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setAppname(String appname) {
        Appname = appname;
    }

    public void setBannerurl(String bannerurl) {
        this.bannerurl = bannerurl;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String thumbnailUrl;
    public String PackageName;


    public AppModel() {
    }

    /**
     * The arguments go in the order name, thumbnail, package, banner, which differs from the order
     * the fields are declared in, so callers passing them by position must follow this signature.
     */
    public AppModel(String appname, String thumbnailUrl, String packageName, String bannerurl) {
        Appname = appname;
        this.thumbnailUrl = thumbnailUrl;
        PackageName = packageName;
        this.bannerurl = bannerurl;
    }

}
