/*
 * Maps one JSON object onto String fields through Gson, one field per @SerializedName key, with a
 * getter and setter for each. The keys match those in AccountwiseApp and AllHotlink, so the three
 * types hold the same record shape. Numeric-looking values stay text, and missing keys stay null.
 */
package com.valrifen.talkwithstrangers.SDK;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class CrossPlatformDatum {

    /**
     * Gson binds by the annotated key string, case included. Renaming the field alone changes
     * nothing, but editing the key breaks binding for that field.
     */
    @Expose
    @SerializedName("AId")
    public String aId;
    @Expose
    @SerializedName("AppName")
    public String appName;
    @Expose
    @SerializedName("DAId")
    public String dAId;
    /**
     * Downloads is text. Convert it with Integer.parseInt before comparing, since "50" sorts after
     * "100" as a string.
     */
    @Expose
    @SerializedName("Downloads")
    public String downloads;
    @Expose
    @SerializedName("Icon")
    public String icon;
    @Expose
    @SerializedName("Logo")
    public String logo;
    @Expose
    @SerializedName("PackageName")
    public String packageName;
    @Expose
    @SerializedName("PrimaryLogos")
    public String primaryLogos;
    @Expose
    @SerializedName("PromoBanner")
    public String promoBanner;
    @Expose
    @SerializedName("ShortDiscription")
    public String shortDiscription;
    /**
     * "ssbanner" is lowercase while the other keys are capitalised, and it must stay that way to
     * match the JSON.
     */
    @Expose
    @SerializedName("ssbanner")
    public String ssbanner;
    @Expose
    @SerializedName("TId")
    public String tId;
    @Expose
    @SerializedName("Views")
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

    /**
     * Setters store the argument unchanged, so null or "" overwrite whatever Gson parsed.
     */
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
