/*
 * Shows one contact that arrives in intent extras and sets a timed alarm to a broadcast receiver.
 * The extra keys are the ones ActivityScheduleCall sends to ActivitySet_Schedule. The circular
 * seek bar writes a delay into secondsTV. Tapping the video icon calls scheduleCall, which reads
 * that text, builds an intent carrying the contact's name, number, position and video path, sets a
 * one-shot alarm to MyBroadcastReceiver and closes the screen. The delete icon removes the record
 * by number and name and also closes the screen.
 */
package com.valrifen.talkwithstrangers.livecallmodul;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jesusm.holocircleseekbar.lib.HoloCircleSeekBar;
import com.valrifen.talkwithstrangers.AdsFlowWise.AllBannerAds;
import com.valrifen.talkwithstrangers.AdsFlowWise.AllIntertitial;
import com.valrifen.talkwithstrangers.AppController;
import com.valrifen.talkwithstrangers.R;
import com.valrifen.talkwithstrangers.livecallmodul.Receiver.MyBroadcastReceiver;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.CallDatabaseHelper;
import unnamed.ImageRequestManager;

public class ActivitySeconds extends Activity {
    public Activity activity;
    public Context context;
    public CallDatabaseHelper db;
    public String name;
    public String number;
    public String path;
    public SQLiteDatabase sq;
    public ImageView Back;
    public Button Edit;
    public ImageView Delete;
    public TextView nam;
    public ImageView nameVideo;
    public TextView numbers;
    public int pos;
    public TextView secondsTV;
    public CircleImageView user;
    /**
     * Never changed in this class, so the alarm intent always carries "call" as true.
     */
    public boolean isCall = true;
    public String vdopath;

    /**
     * Gets the delay by parsing secondsTV, so its text must be an integer: either the layout's
     * initial text or the value written by the seek bar listener. Example: the seek bar at 13
     * shows "15", and the alarm fires 15000 ms after the tap. The toast reports that same number.
     */
    @SuppressLint("WrongConstant")
    public void scheduleCall() {
        int time = Integer.parseInt(this.secondsTV.getText().toString());
        Intent intent = new Intent(this, MyBroadcastReceiver.class);
        intent.putExtra(CallDatabaseHelper.KEY_NAME, this.name);
        intent.putExtra(CallDatabaseHelper.KEY_NUMBER, this.number);
        intent.putExtra("call", this.isCall);
        intent.putExtra("position", this.pos);
        intent.putExtra("videoPath", this.vdopath);
        // Uses the same fixed request code and receiver as ActivitySet_Schedule, so a new alarm
        // replaces one still pending from either screen; FLAG_UPDATE_CURRENT gives it this call's
        // extras. Type 0 is RTC_WAKEUP: wall-clock time
        // that wakes the device. Example: 10 seconds gives now + 10000 ms.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 234324243, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).set(0, System.currentTimeMillis() + ((long) (time * 1000)), pendingIntent);
        Toast.makeText(this, "Call set in " + time + " seconds", Toast.LENGTH_SHORT).show();
        // Closes the screen once the alarm is set; the pending alarm does not depend on this
        // activity staying open.
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seconds_activity);
        AllIntertitial.loadAds(this);
        AllIntertitial.showAds(this);
        AllBannerAds.Small_Banner(this, (FrameLayout) findViewById(R.id.MainContainer), (ImageView) findViewById(R.id.img_square));
        AllBannerAds.Small_Banner(this, (FrameLayout) findViewById(R.id.ban));
        this.activity = this;
        this.context = this;
        this.db = new CallDatabaseHelper(this);
        // Opens the helper here; onDestroy closes it.
        this.sq = this.db.getWritableDatabase();
        int contactImageId = getIntent().getIntExtra("imageid", 20);
        this.name = getIntent().getStringExtra(CallDatabaseHelper.KEY_NAME);
        this.number = getIntent().getStringExtra(CallDatabaseHelper.KEY_NUMBER);
        this.path = getIntent().getStringExtra("path");
        // Defaults to 0 when the caller sends no position.
        this.pos = getIntent().getIntExtra("position", 0);
        this.vdopath = getIntent().getStringExtra("videoPath");
        this.user = (CircleImageView) findViewById(R.id.user);
        this.nameVideo = (ImageView) findViewById(R.id.videoCall);
        this.nam = (TextView) findViewById(R.id.sname);
        this.numbers = (TextView) findViewById(R.id.snumber);
        this.secondsTV = (TextView) findViewById(R.id.sec);
        this.Back = (ImageView) findViewById(R.id.back);
        this.Edit = (Button) findViewById(R.id.edit);
        this.Delete = (ImageView) findViewById(R.id.delete);
        this.Delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Deletes by the number and name received in the extras, then leaves. If the list
                // screen is beneath this one, its onResume reload drops the row.
                ActivitySeconds.this.db.deleteCall(ActivitySeconds.this.number, ActivitySeconds.this.name);
                ActivitySeconds.this.onBackPressed();
            }
        });
        this.Edit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
            }
        });
        this.Back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                ActivitySeconds.this.onBackPressed();
            }
        });
        this.nameVideo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                ActivitySeconds.this.scheduleCall();
            }
        });
        HoloCircleSeekBar holoCircleSeekBar = (HoloCircleSeekBar) findViewById(R.id.seekBar1);
        Log.e("skkk", "onCreate:111 " + this.path);
        // Loads the image at path into the round view through ImageRequestManager, whereas
        // ActivitySet_Schedule sets the same extra as a URI.
        ImageRequestManager.with(this.context).load(this.path).into(this.user);
        this.nam.setText(this.name);
        this.numbers.setText(this.number);
        holoCircleSeekBar.setOnSeekBarChangeListener(new HoloCircleSeekBar.OnCircleSeekBarChangeListener() {
            public void onProgressChanged(HoloCircleSeekBar seekBar, int value, boolean fromUser) {
                // The shown delay is the seek value plus 2. Example: a value of 8 shows "10",
                // which scheduleCall turns into 10000 ms.
                ActivitySeconds.this.secondsTV.setText(String.valueOf(value + 2));
            }

            public void onStartTrackingTouch(HoloCircleSeekBar seekBar) {
            }

            public void onStopTrackingTouch(HoloCircleSeekBar seekBar) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks this screen as current on the shared AppController instance.
        AppController.getInstance().currentActivity = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the helper opened in onCreate.
        this.db.close();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onBackPressed() {
        // Closes the screen directly; the Back icon, delete and scheduleCall all finish through
        // this method.
        finish();
    }
}
