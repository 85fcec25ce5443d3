/*
 * Shows an interstitial and a large banner, and btn3 leads to SelectRoomActivity. The chain
 * MenuActivity, then LiveVideoChatAppActivity, then MogoLiveVideoChatActivity, then this screen
 * therefore ends at SelectRoomActivity.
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
import com.valrifen.talkwithstrangers.random.SelectRoomActivity;

import unnamed.BaseActivity;

public class VLiveStreamLiveVideoActivity extends BaseActivity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_vlivestreamlivevideo);
// The listener is attached before the ad calls, but it runs only on a tap, so its position
// relative to them does not change what happens at start-up.
findViewById(R.id.btn3).setOnClickListener(v -> startActivity(new Intent(this, SelectRoomActivity.class)));
AllIntertitial.loadAds(this);
AllIntertitial.showAds(this);
FrameLayout adContainerView = (FrameLayout) findViewById(R.id.MainContainer);
ImageView image_view = (ImageView) findViewById(R.id.img_square);
AllBannerAds.Large_Banner(this, adContainerView, image_view);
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
