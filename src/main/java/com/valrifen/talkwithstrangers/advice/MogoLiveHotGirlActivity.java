/*
 * Screen with no ad calls: btn1 opens MogoLiveVideoChatActivity and btn3 opens
 * VoovLiveStreamActivity, and no listener is attached to any other control.
 */
package com.valrifen.talkwithstrangers.advice;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valrifen.talkwithstrangers.AppController;
import com.valrifen.talkwithstrangers.R;

import unnamed.BaseActivity;

public class MogoLiveHotGirlActivity extends BaseActivity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_mogolivehotgirl);
findViewById(R.id.btn1).setOnClickListener(v -> startActivity(new Intent(this, MogoLiveVideoChatActivity.class)));
findViewById(R.id.btn3).setOnClickListener(v -> startActivity(new Intent(this, VoovLiveStreamActivity.class)));

FrameLayout adContainerView = (FrameLayout) findViewById(R.id.MainContainer);
FrameLayout adContainerView1 = (FrameLayout) findViewById(R.id.MainContainer1);
ImageView image_view = (ImageView) findViewById(R.id.img_square);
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
