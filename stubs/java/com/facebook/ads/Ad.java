// Stand-in for com.facebook.ads.Ad (Audience Network): the ad handed to the listeners.
package com.facebook.ads;

public interface Ad {
}
