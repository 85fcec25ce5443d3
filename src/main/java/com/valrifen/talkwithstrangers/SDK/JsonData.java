/*
 * Holds one flat record of string settings that Gson fills from a JSON object, binding each field
 * to one exact key through @SerializedName, including keys with spaces such as "AM BANNER" that
 * could not be Java identifiers. The record arrives as the "json_data" member of MainAd. The
 * getters and setters only read and overwrite the public fields, with no checks or conversion.
 */
package com.valrifen.talkwithstrangers.SDK;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JsonData {

/**
 * The key must match the JSON text exactly, spaces and case included. A key that is absent or
 * spelled differently leaves the field null instead of raising an error.
 */
@SerializedName("AM RECTANGLE")
@Expose
public String aMRECTANGLE;
@SerializedName("AM INTERSTITIAL")
@Expose
public String aMINTERSTITIAL;
@SerializedName("AM NATIVE")
@Expose
public String aMNATIVE;
@SerializedName("AM APP ID")
@Expose
public String aMAPPID;
@SerializedName("AM ADAPTIVE BANNER")
@Expose
public String aMADAPTIVEBANNER;
@SerializedName("AM BANNER")
@Expose
public String aMBANNER;
/**
 * Unlike its neighbours, this key uses underscores and mixed case, so renaming it to the spaced
 * upper-case pattern would stop it from binding.
 */
@SerializedName("AM_FB_Priority")
@Expose
public String aMFBPriority;
/**
 * Every field is a String, so a JSON number or boolean under a key is read as its text, and any
 * numeric or flag meaning has to be parsed by the caller.
 */
@SerializedName("CF")
@Expose
public String cF;
@SerializedName("STARTAPP")
@Expose
public String sTARTAPP;
@SerializedName("FB NATIVE")
@Expose
public String fBNATIVE;
@SerializedName("FB ADAPTIVE BANNER")
@Expose
public String fBADAPTIVEBANNER;
@SerializedName("FB RECTANGLE")
@Expose
public String fBRECTANGLE;
@SerializedName("FB INTERSTITIAL")
@Expose
public String fBINTERSTITIAL;
/**
 * The match is case sensitive, so "FB AppID" must keep its mixed case even though most keys are
 * upper case.
 */
@SerializedName("FB AppID")
@Expose
public String fBAppID;
@SerializedName("CURL")
@Expose
public String cURL;
@SerializedName("AM BETA")
@Expose
public String aMBETA;
@SerializedName("FB Reward Video")
@Expose
public String fBRewardVideo;
@SerializedName("FB BANNER")
@Expose
public String fBBANNER;
@SerializedName("FB NATIVE BANNER")
@Expose
public String fBNATIVEBANNER;

/**
 * Each getter returns the field as last set by Gson or a setter, so it gives null for any key the
 * JSON lacked.
 */
public String getAMRECTANGLE() {
return aMRECTANGLE;
}

public void setAMRECTANGLE(String aMRECTANGLE) {
this.aMRECTANGLE = aMRECTANGLE;
}

public String getAMINTERSTITIAL() {
return aMINTERSTITIAL;
}

public void setAMINTERSTITIAL(String aMINTERSTITIAL) {
this.aMINTERSTITIAL = aMINTERSTITIAL;
}

public String getAMNATIVE() {
return aMNATIVE;
}

public void setAMNATIVE(String aMNATIVE) {
this.aMNATIVE = aMNATIVE;
}

public String getAMAPPID() {
return aMAPPID;
}

public void setAMAPPID(String aMAPPID) {
this.aMAPPID = aMAPPID;
}

public String getAMADAPTIVEBANNER() {
return aMADAPTIVEBANNER;
}

public void setAMADAPTIVEBANNER(String aMADAPTIVEBANNER) {
this.aMADAPTIVEBANNER = aMADAPTIVEBANNER;
}

public String getAMBANNER() {
return aMBANNER;
}

public void setAMBANNER(String aMBANNER) {
this.aMBANNER = aMBANNER;
}

public String getAMFBPriority() {
return aMFBPriority;
}

public void setAMFBPriority(String aMFBPriority) {
this.aMFBPriority = aMFBPriority;
}

public String getCF() {
return cF;
}

public void setCF(String cF) {
this.cF = cF;
}

public String getSTARTAPP() {
return sTARTAPP;
}

public void setSTARTAPP(String sTARTAPP) {
this.sTARTAPP = sTARTAPP;
}

public String getFBNATIVE() {
return fBNATIVE;
}

public void setFBNATIVE(String fBNATIVE) {
this.fBNATIVE = fBNATIVE;
}

public String getFBADAPTIVEBANNER() {
return fBADAPTIVEBANNER;
}

public void setFBADAPTIVEBANNER(String fBADAPTIVEBANNER) {
this.fBADAPTIVEBANNER = fBADAPTIVEBANNER;
}

public String getFBRECTANGLE() {
return fBRECTANGLE;
}

public void setFBRECTANGLE(String fBRECTANGLE) {
this.fBRECTANGLE = fBRECTANGLE;
}

public String getFBINTERSTITIAL() {
return fBINTERSTITIAL;
}

public void setFBINTERSTITIAL(String fBINTERSTITIAL) {
this.fBINTERSTITIAL = fBINTERSTITIAL;
}

public String getFBAppID() {
return fBAppID;
}

public void setFBAppID(String fBAppID) {
this.fBAppID = fBAppID;
}

public String getCURL() {
return cURL;
}

public void setCURL(String cURL) {
this.cURL = cURL;
}

public String getAMBETA() {
return aMBETA;
}

public void setAMBETA(String aMBETA) {
this.aMBETA = aMBETA;
}

public String getFBRewardVideo() {
return fBRewardVideo;
}

public void setFBRewardVideo(String fBRewardVideo) {
this.fBRewardVideo = fBRewardVideo;
}

public String getFBBANNER() {
return fBBANNER;
}

public void setFBBANNER(String fBBANNER) {
this.fBBANNER = fBBANNER;
}

public String getFBNATIVEBANNER() {
return fBNATIVEBANNER;
}

public void setFBNATIVEBANNER(String fBNATIVEBANNER) {
this.fBNATIVEBANNER = fBNATIVEBANNER;
}

}
