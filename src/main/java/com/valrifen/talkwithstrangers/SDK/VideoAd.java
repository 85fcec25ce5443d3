/*
 * One entry of the "video_ads" list in MainAd: a flat set of string fields that Gson maps from
 * snake_case keys such as "video_url". The accessors pass values through unchanged, so every
 * value, numeric-looking ones included, stays text that callers convert themselves.
 */
package com.valrifen.talkwithstrangers.SDK;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoAd {

@SerializedName("video_url")
@Expose
public String videoUrl;
@SerializedName("app_name")
@Expose
public String appName;
@SerializedName("app_description")
@Expose
public String appDescription;
@SerializedName("app_download_link")
@Expose
public String appDownloadLink;
@SerializedName("app_logo")
@Expose
public String appLogo;
/**
 * Rating, downloads, ratio, priority and skip time are all declared String, so anything that
 * sorts, counts or times with them must parse them first and handle a null or non-numeric value.
 */
@SerializedName("app_rating")
@Expose
public String appRating;
@SerializedName("review_user")
@Expose
public String reviewUser;
@SerializedName("downloads")
@Expose
public String downloads;
@SerializedName("video_name")
@Expose
public String videoName;
@SerializedName("video_tag")
@Expose
public String videoTag;
@SerializedName("video_ratio")
@Expose
public String videoRatio;
/**
 * Held as text, so comparing two priorities as strings orders them by character, not by value:
 * "10" sorts before "9".
 */
@SerializedName("priority")
@Expose
public String priority;
/**
 * Null when the key is absent, since Gson leaves unmatched fields at their default.
 */
@SerializedName("video_skip_time")
@Expose
public String videoSkipTime;

public String getVideoUrl() {
return videoUrl;
}

public void setVideoUrl(String videoUrl) {
this.videoUrl = videoUrl;
}

public String getAppName() {
return appName;
}

public void setAppName(String appName) {
this.appName = appName;
}

public String getAppDescription() {
return appDescription;
}

public void setAppDescription(String appDescription) {
this.appDescription = appDescription;
}

public String getAppDownloadLink() {
return appDownloadLink;
}

public void setAppDownloadLink(String appDownloadLink) {
this.appDownloadLink = appDownloadLink;
}

public String getAppLogo() {
return appLogo;
}

public void setAppLogo(String appLogo) {
this.appLogo = appLogo;
}

public String getAppRating() {
return appRating;
}

public void setAppRating(String appRating) {
this.appRating = appRating;
}

public String getReviewUser() {
return reviewUser;
}

public void setReviewUser(String reviewUser) {
this.reviewUser = reviewUser;
}

public String getDownloads() {
return downloads;
}

public void setDownloads(String downloads) {
this.downloads = downloads;
}

public String getVideoName() {
return videoName;
}

public void setVideoName(String videoName) {
this.videoName = videoName;
}

public String getVideoTag() {
return videoTag;
}

public void setVideoTag(String videoTag) {
this.videoTag = videoTag;
}

public String getVideoRatio() {
return videoRatio;
}

public void setVideoRatio(String videoRatio) {
this.videoRatio = videoRatio;
}

public String getPriority() {
return priority;
}

public void setPriority(String priority) {
this.priority = priority;
}

public String getVideoSkipTime() {
return videoSkipTime;
}

public void setVideoSkipTime(String videoSkipTime) {
this.videoSkipTime = videoSkipTime;
}

}
