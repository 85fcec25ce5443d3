/*
 * Shows one scheduled contact from intent extras and sets a timed alarm to a broadcast receiver.
 * The delay can come from a circular seek bar or from a time picked in a TimePickerDialog. The
 * picked time is kept in the shared Calendar cal and shown in tm. scheduleCall uses whichever of
 * the two delays is later, builds an intent with the contact's data, sets a one-shot alarm to
 * MyBroadcastReceiver and closes the screen. The delete icon removes the record by number and name
 * before closing.
 */
package com.valrifen.talkwithstrangers.livecallmodul;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.jesusm.holocircleseekbar.lib.HoloCircleSeekBar;
import com.valrifen.talkwithstrangers.AdsFlowWise.AllBannerAds;
import com.valrifen.talkwithstrangers.AdsFlowWise.AllIntertitial;
import com.valrifen.talkwithstrangers.AppController;
import com.valrifen.talkwithstrangers.R;
import com.valrifen.talkwithstrangers.livecallmodul.Receiver.MyBroadcastReceiver;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.util.Calendar;

import unnamed.CallDatabaseHelper;

public class ActivitySet_Schedule extends Activity {
    public Activity activity;
    public Context context;
    public CallDatabaseHelper db;
    public SQLiteDatabase sq;
    public ImageView Back;
    /**
     * Created with the current time when the activity object is built. The picker changes only the
     * hour and minute, so the date stays the day the screen was created.
     */
    public Calendar cal = Calendar.getInstance();
    public Button Edit;
    public ImageView Delete;
    /**
     * Formats cal for tm in the default locale's date and time style.
     */
    public DateFormat dateFormat = DateFormat.getDateTimeInstance();
    public TextView nam;
    public ImageView nameVideo;
    public String path;
    public TextView numbers;
    public TextView secondsTV;
    public TextView tm;
    public CircleImageView user;
    public String name;
    public String number;
    public int pos;
    public boolean isCall = true;
    public String vdopath;
    /**
     * Called only from the dialog that the tm click opens; tm is assigned in onCreate before that
     * click can happen.
     */
    public TimePickerDialog.OnTimeSetListener timeSet = new TimePickerDialog.OnTimeSetListener() {
        @SuppressLint("WrongConstant")
        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
            // 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE. Seconds and milliseconds
            // keep the values from when cal was created.
            ActivitySet_Schedule.this.cal.set(11, hourOfDay);
            ActivitySet_Schedule.this.cal.set(12, minute);
            ActivitySet_Schedule.this.tm.setText(ActivitySet_Schedule.this.dateFormat.format(ActivitySet_Schedule.this.cal.getTime()));
        }
    };

    /**
     * The delay in seconds is the seek value, or the seconds left until cal if that is more.
     * Example: the seek bar shows "10" and the picked time is 5 minutes ahead, giving about 300
     * seconds, so max gives 300. If the picker was never used, or the picked time has already
     * passed, the difference is 0 or negative and the seek value wins.
     */
    @SuppressLint("WrongConstant")
    public void scheduleCall() {
        int time = Integer.parseInt(this.secondsTV.getText().toString());
        // A time picked in the time picker that lies beyond that delay sets the moment instead.
        time = Math.max(time, (int) ((this.cal.getTimeInMillis() - System.currentTimeMillis()) / 1000));
        Intent intent = new Intent(this, MyBroadcastReceiver.class);
        intent.putExtra(CallDatabaseHelper.KEY_NAME, this.name);
        intent.putExtra(CallDatabaseHelper.KEY_NUMBER, this.number);
        intent.putExtra("call", this.isCall);
        intent.putExtra("position", this.pos);
        intent.putExtra("videoPath", this.vdopath);
        // Uses the same fixed request code and receiver as ActivitySeconds, so a new alarm
        // replaces one still pending from either screen; FLAG_UPDATE_CURRENT gives it this call's
        // extras. Type 0 is RTC_WAKEUP. Example: 10 seconds
        // gives now + 10000 ms.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 234324243, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).set(0, System.currentTimeMillis() + ((long) (time * 1000)), pendingIntent);
        // Reports the final delay after the max, so the toast matches when the alarm fires.
        Toast.makeText(this, "Call set in " + time + " seconds", Toast.LENGTH_SHORT).show();
        // Closes the screen once the alarm is set; the alarm stays with AlarmManager.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setschedule);
        AllIntertitial.loadAds(this);
        AllIntertitial.showAds(this);
        AllBannerAds.Small_Banner(this, (FrameLayout) findViewById(R.id.MainContainer), (ImageView) findViewById(R.id.img_square));
        AllBannerAds.Small_Banner(this, (FrameLayout) findViewById(R.id.ban));
        this.activity = this;
        this.context = this;
        FrameLayout frameLayout = findViewById(R.id.MainContainer);
        ImageView imageView = findViewById(R.id.img_square);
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
        this.user = (CircleImageView) findViewById(R.id.userrpo);
        this.nameVideo = (ImageView) findViewById(R.id.videoCall);
        this.nam = (TextView) findViewById(R.id.sname);
        this.numbers = (TextView) findViewById(R.id.snumber);
        this.secondsTV = (TextView) findViewById(R.id.sec);
        this.Back = (ImageView) findViewById(R.id.back);
        this.Edit = (Button) findViewById(R.id.edit);
        this.Delete = (ImageView) findViewById(R.id.delete);
        this.Delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Deletes the record matching the number and name from the extras, then closes. If
                // ActivityScheduleCall is beneath, its onResume reload no longer shows the row.
                ActivitySet_Schedule.this.db.deleteCall(ActivitySet_Schedule.this.number, ActivitySet_Schedule.this.name);
                ActivitySet_Schedule.this.onBackPressed();
            }
        });
        this.Edit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
            }
        });
        this.Back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                ActivitySet_Schedule.this.onBackPressed();
            }
        });
        this.nameVideo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                ActivitySet_Schedule.this.scheduleCall();
            }
        });
        HoloCircleSeekBar holoCircleSeekBar = (HoloCircleSeekBar) findViewById(R.id.seekBar1);
        Log.e("skkk", "onCreate:222 " + this.path);
        // Parses the path extra as a URI and sets it on the round view directly, without the
        // loader that ActivitySeconds uses.
        this.user.setImageURI(Uri.parse(this.path));
        this.nam.setText(this.name);
        this.numbers.setText(this.number);
        holoCircleSeekBar.setOnSeekBarChangeListener(new HoloCircleSeekBar.OnCircleSeekBarChangeListener() {
            public void onProgressChanged(HoloCircleSeekBar seekBar, int value, boolean fromUser) {
                // Same offset as ActivitySeconds: a seek value of 8 shows "10".
                ActivitySet_Schedule.this.secondsTV.setText(String.valueOf(value + 2));
            }

            public void onStartTrackingTouch(HoloCircleSeekBar seekBar) {
            }

            public void onStopTrackingTouch(HoloCircleSeekBar seekBar) {
            }
        });
        // tm is assigned here. timeSet writes to it, but only after the dialog opened by this
        // click returns a time.
        this.tm = (TextView) findViewById(R.id.timeBtn);
        this.tm.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            public void onClick(View v) {
                // Opens the picker at cal's current hour and minute. The last argument true
                // selects the 24-hour view.
                new TimePickerDialog(ActivitySet_Schedule.this, ActivitySet_Schedule.this.timeSet, ActivitySet_Schedule.this.cal.get(11), ActivitySet_Schedule.this.cal.get(12), true).show();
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
}
