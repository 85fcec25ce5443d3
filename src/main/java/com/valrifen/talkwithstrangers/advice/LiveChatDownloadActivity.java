/*
 * On creation, the screen asks the shared interstitial helper to load and show an ad, fills a
 * large banner slot, and starts a blink animation on a text view. Each of its three buttons opens
 * SelectRoomActivity.
 */
package com.valrifen.talkwithstrangers.advice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valrifen.talkwithstrangers.AdsFlowWise.AllBannerAds;
import com.valrifen.talkwithstrangers.AdsFlowWise.AllIntertitial;
import com.valrifen.talkwithstrangers.AppController;
import com.valrifen.talkwithstrangers.R;
import com.valrifen.talkwithstrangers.random.SelectRoomActivity;

import unnamed.BaseActivity;

public class LiveChatDownloadActivity extends BaseActivity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_livechatdownload);

// The load is requested right before the show within the same onCreate; whether the show waits for
// this load or uses an ad fetched earlier is decided inside AllIntertitial.
AllIntertitial.loadAds(this);
AllIntertitial.showAds(this);

FrameLayout adContainerView = (FrameLayout) findViewById(R.id.MainContainer);
ImageView image_view = (ImageView) findViewById(R.id.img_square);

AllBannerAds.Large_Banner(this, adContainerView, image_view);

View textJoinDownload = findViewById(R.id.txtjoinDownload);
Animation blink = AnimationUtils.loadAnimation(this, R.anim.blink_animation);
textJoinDownload.startAnimation(blink);
findViewById(R.id.btn1).setOnClickListener(v -> startActivity(new Intent(this, SelectRoomActivity.class)));
findViewById(R.id.btn2).setOnClickListener(v -> startActivity(new Intent(this, SelectRoomActivity.class)));
findViewById(R.id.btn3).setOnClickListener(v -> startActivity(new Intent(this, SelectRoomActivity.class)));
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
