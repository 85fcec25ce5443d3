/*
 * Shows an interstitial and a large banner on creation and wires a single control, backbuttoninfo,
 * which opens SelectRoomActivity.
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

public class MambaLiveStreamActivity extends BaseActivity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_mambalivestream);
AllIntertitial.loadAds(this);
AllIntertitial.showAds(this);
FrameLayout adContainerView = (FrameLayout) findViewById(R.id.MainContainer);
ImageView image_view = (ImageView) findViewById(R.id.img_square);

AllBannerAds.Large_Banner(this, adContainerView, image_view);

// Whatever its id suggests, this control starts SelectRoomActivity instead of going back, and this
// screen stays beneath the new one in the stack.
findViewById(R.id.backbuttoninfo).setOnClickListener(v -> startActivity(new Intent(this, SelectRoomActivity.class)));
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
