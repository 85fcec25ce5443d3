/*
 * Shows a screen with two buttons that each open another activity, records itself as the app-wide
 * current activity when resumed, and closes on Back.
 */
package com.valrifen.talkwithstrangers.advice;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valrifen.talkwithstrangers.AppController;
import com.valrifen.talkwithstrangers.R;

import unnamed.BaseActivity;

public class VliveVideoStreamActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vlivevideostream);

        // Each tap starts a new activity on top of this one, so this screen stays in the back
        // stack and Back from the next screen returns here.
        findViewById(R.id.btn1).setOnClickListener(v -> startActivity(new Intent(VliveVideoStreamActivity.this, MogoLiveVideoChatActivity.class)));

        findViewById(R.id.btn2).setOnClickListener(v -> startActivity(new Intent(VliveVideoStreamActivity.this, VLiveStreamLiveVideoActivity.class)));

        FrameLayout MainContainer = findViewById(R.id.MainContainer);
        FrameLayout maincontainer1 = findViewById(R.id.MainContainer1);
        ImageView IMGSquare = findViewById(R.id.img_square);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shared AppController field is overwritten on every resume, so it always names the
        // screen that came to the foreground last.
        AppController.getInstance().currentActivity = this;
    }
    @Override
    public void onBackPressed() {
        // Back finishes this screen directly, with no dialog.
        finish();
    }

}
