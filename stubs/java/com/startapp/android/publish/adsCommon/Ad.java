// Stand-in for StartApp's com.startapp.android.publish.adsCommon.Ad: the ad handed to the listeners.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
