/*
 * Menu screen that shows an interstitial and a large banner on creation. Each of three buttons
 * then sends the user to a different screen: MogoLiveVideoChatActivity,
 * VLiveStreamLiveVideoActivity and VoovLiveStreamActivity.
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

import unnamed.BaseActivity;

public class LiveVideoChatAppActivity extends BaseActivity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_livevideochatapp);
// The first two button targets repeat this load-then-show pair in their own onCreate, so moving
// through them asks the helper for an interstitial on each screen.
AllIntertitial.loadAds(this);
AllIntertitial.showAds(this);
FrameLayout adContainerView = (FrameLayout) findViewById(R.id.MainContainer);
ImageView image_view = (ImageView) findViewById(R.id.img_square);

AllBannerAds.Large_Banner(this, adContainerView, image_view);

View textJoinDownload = findViewById(R.id.txtjoinDownload);
Animation blink = AnimationUtils.loadAnimation(this, R.anim.blink_animation);
textJoinDownload.startAnimation(blink);

// The intent carries no flags, so the launch mode declared for the target decides whether repeated
// taps stack copies of it on the back stack.
findViewById(R.id.btn1).setOnClickListener(v -> startActivity(new Intent(this, MogoLiveVideoChatActivity.class)));

findViewById(R.id.btn2).setOnClickListener(v -> startActivity(new Intent(this, VLiveStreamLiveVideoActivity.class)));

findViewById(R.id.btn3).setOnClickListener(v -> startActivity(new Intent(this, VoovLiveStreamActivity.class)));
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
