/*
 * Shows a screen that loads and shows an interstitial, then fills a frame with a large banner. It
 * records itself as the current activity when resumed and finishes on Back.
 */
package com.valrifen.talkwithstrangers.advice;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valrifen.talkwithstrangers.AdsFlowWise.AllBannerAds;
import com.valrifen.talkwithstrangers.AdsFlowWise.AllIntertitial;
import com.valrifen.talkwithstrangers.AppController;
import com.valrifen.talkwithstrangers.R;

import unnamed.BaseActivity;

public class VoovLiveStreamActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voovvideostream);

        // Loading is requested before showing, and the two calls run back to back in onCreate.
        AllIntertitial.loadAds(VoovLiveStreamActivity.this);
        AllIntertitial.showAds(VoovLiveStreamActivity.this);

        FrameLayout MainContainer = findViewById(R.id.MainContainer);
        ImageView IMGSquare = findViewById(R.id.img_square);
        // Both views are looked up after setContentView, since before that findViewById would
        // return null and the banner helper would get no container.
        AllBannerAds.Large_Banner(VoovLiveStreamActivity.this,MainContainer,IMGSquare);

    }

    @Override
    public void onResume() {
        super.onResume();
        AppController.getInstance().currentActivity = this;
    }
    @Override
    public void onBackPressed() {
        finish();
    }

}
