/*
 * Shows a fake incoming call built from intent extras: the caller's name and number as text and
 * the video at "videoPath" playing at once. The end button finishes the screen.
 */
package com.valrifen.talkwithstrangers.livecallmodul;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import com.valrifen.talkwithstrangers.AppController;
import com.valrifen.talkwithstrangers.R;

import unnamed.CallDatabaseHelper;

/**
 * The incoming call raised by MyBroadcastReceiver: the caller's name and number and the call's
 * video; the end button closes it.
 */
public class IncomingCallActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calls_incoming);
        ((TextView) findViewById(R.id.callerName)).setText(getIntent().getStringExtra(CallDatabaseHelper.KEY_NAME));
        ((TextView) findViewById(R.id.callerNumber)).setText(getIntent().getStringExtra(CallDatabaseHelper.KEY_NUMBER));
        VideoView video = (VideoView) findViewById(R.id.callVideo);
        // Takes the string given by the sender, which for calls saved in ActivityMain2 is the
        // picked content Uri.
        video.setVideoPath(getIntent().getStringExtra("videoPath"));
        video.start();
        findViewById(R.id.endCall).setOnClickListener(view -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets AppController know which screen is in front.
        AppController.getInstance().currentActivity = this;
    }
}
