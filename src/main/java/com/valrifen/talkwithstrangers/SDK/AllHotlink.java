package com.valrifen.talkwithstrangers.SDK;

import unnamed.bl4;
import unnamed.zk4;

/**
 * Same fields, annotation strings and accessors as AccountwiseApp. Every value is a String, so
 * numeric-looking fields such as Downloads must be parsed by callers.
 */
public class AllHotlink {

    @zk4
    @bl4("AId")
    public String aId;
    @zk4
    @bl4("AppName")
    public String appName;
    @zk4
    @bl4("DAId")
    public String dAId;
    @zk4
    @bl4("Downloads")
    public String downloads;
    @zk4
    @bl4("Icon")
    public String icon;
    @zk4
    @bl4("Logo")
    public String logo;
    @zk4
    @bl4("PackageName")
    public String packageName;
    @zk4
    @bl4("PrimaryLogos")
    public String primaryLogos;
    @zk4
    @bl4("PromoBanner")
    public String promoBanner;
    @zk4
    @bl4("ShortDiscription")
    public String shortDiscription;
    @zk4
    @bl4("ssbanner")
    public String ssbanner;
    @zk4
    @bl4("TId")
    public String tId;
    @zk4
    @bl4("Views")
    public String views;

    public String getAId() {
        return aId;
    }

    public String getAppName() {
        return appName;
    }

    public String getDAId() {
        return dAId;
    }

    public String getDownloads() {
        return downloads;
    }

    public String getIcon() {
        return icon;
    }

    public String getLogo() {
        return logo;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPrimaryLogos() {
        return primaryLogos;
    }

    public String getPromoBanner() {
        return promoBanner;
    }

    public String getShortDiscription() {
        return shortDiscription;
    }

    public String getSsbanner() {
        return ssbanner;
    }

    public String getTId() {
        return tId;
    }

    public String getViews() {
        return views;
    }

    public void setAId(String aId) {
        this.aId = aId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDAId(String dAId) {
        this.dAId = dAId;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPrimaryLogos(String primaryLogos) {
        this.primaryLogos = primaryLogos;
    }

    public void setPromoBanner(String promoBanner) {
        this.promoBanner = promoBanner;
    }

    public void setShortDiscription(String shortDiscription) {
        this.shortDiscription = shortDiscription;
    }

    public void setSsbanner(String ssbanner) {
        this.ssbanner = ssbanner;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }

    public void setViews(String views) {
        this.views = views;
    }

}
