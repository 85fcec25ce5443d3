/*
 * Uses the same activity_livechatdownload layout as LiveChatDownloadActivity but makes no ad
 * calls. Its three buttons open ConnectActivity instead of SelectRoomActivity.
 */
package com.valrifen.talkwithstrangers.advice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valrifen.talkwithstrangers.AppController;
import com.valrifen.talkwithstrangers.LiveVideoCall.LiveVideoCall.ConnectActivity;
import com.valrifen.talkwithstrangers.R;

import unnamed.BaseActivity;

public class LiveChatDownloadActivity1 extends BaseActivity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_livechatdownload);
// This id must exist in the layout; if findViewById returned null, startAnimation would throw
// during start-up.
View textJoinDownload = findViewById(R.id.txtjoinDownload);
Animation blink = AnimationUtils.loadAnimation(this, R.anim.blink_animation);
textJoinDownload.startAnimation(blink);
findViewById(R.id.btn1).setOnClickListener(v -> startActivity(new Intent(this, ConnectActivity.class)));
findViewById(R.id.btn2).setOnClickListener(v -> startActivity(new Intent(this, ConnectActivity.class)));
findViewById(R.id.btn3).setOnClickListener(v -> startActivity(new Intent(this, ConnectActivity.class)));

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
