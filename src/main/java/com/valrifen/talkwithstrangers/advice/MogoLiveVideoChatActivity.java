/*
 * Shows an interstitial and a large banner over the activity_mogolibevideochat layout. Its only
 * wired button, btn2, opens VLiveStreamLiveVideoActivity.
 */
package com.valrifen.talkwithstrangers.advice;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valrifen.talkwithstrangers.AdsFlowWise.AllBannerAds;
import com.valrifen.talkwithstrangers.AdsFlowWise.AllIntertitial;
import com.valrifen.talkwithstrangers.AppController;
import com.valrifen.talkwithstrangers.R;

import unnamed.BaseActivity;

public class MogoLiveVideoChatActivity extends BaseActivity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_mogolibevideochat);

AllIntertitial.loadAds(this);
AllIntertitial.showAds(this);

FrameLayout adContainerView = (FrameLayout) findViewById(R.id.MainContainer);
ImageView image_view = (ImageView) findViewById(R.id.img_square);
// The banner call uses the same MainContainer and img_square ids as the other ad screens, so every
// one of these layouts must declare both ids.
AllBannerAds.Large_Banner(this, adContainerView, image_view);

findViewById(R.id.btn2).setOnClickListener(v -> startActivity(new Intent(this, VLiveStreamLiveVideoActivity.class)));
}

@Override
public void onResume() {
super.onResume();
// set the current activity
AppController.getInstance().currentActivity = this;
}

@Override
public void onBackPressed() {
finish();
}

}
