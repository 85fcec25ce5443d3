/*
 * Entry menu that shows an interstitial and a large banner, then routes four buttons and two text
 * views to other screens in this package. btn1 and txtjoinVideo both open
 * LiveVideoChatAppActivity, and btn4 and txtjoinLive both open LiveChatDownloadActivity, so each
 * of those two targets is reachable from two controls.
 */
package com.valrifen.talkwithstrangers.advice;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valrifen.talkwithstrangers.AdsFlowWise.AllBannerAds;
import com.valrifen.talkwithstrangers.AdsFlowWise.AllIntertitial;
import com.valrifen.talkwithstrangers.AppController;
import com.valrifen.talkwithstrangers.R;

import unnamed.BaseActivity;

public class MenuActivity extends BaseActivity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_menu);
AllIntertitial.loadAds(this);
AllIntertitial.showAds(this);
FrameLayout adContainerView = (FrameLayout) findViewById(R.id.MainContainer);
ImageView image_view = (ImageView) findViewById(R.id.img_square);

AllBannerAds.Large_Banner(this, adContainerView, image_view);
AnimationUtils.loadAnimation(this, R.anim.blink_animation);
findViewById(R.id.btn1).setOnClickListener(v -> startActivity(new Intent(this, LiveVideoChatAppActivity.class)));

findViewById(R.id.btn2).setOnClickListener(v -> startActivity(new Intent(this, MambaLiveStreamActivity.class)));

// btn3 jumps straight to MogoLiveVideoChatActivity, the same screen that btn1 can reach through
// the first button of LiveVideoChatAppActivity.
findViewById(R.id.btn3).setOnClickListener(v -> startActivity(new Intent(this, MogoLiveVideoChatActivity.class)));

findViewById(R.id.btn4).setOnClickListener(v -> startActivity(new Intent(this, LiveChatDownloadActivity.class)));

findViewById(R.id.txtjoinLive).setOnClickListener(v -> startActivity(new Intent(this, LiveChatDownloadActivity.class)));
findViewById(R.id.txtjoinVideo).setOnClickListener(v -> startActivity(new Intent(this, LiveVideoChatAppActivity.class)));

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
