/*
 * Lists the stored scheduled calls and opens the scheduling screen for the tapped one. The records
 * are read from CallDatabaseHelper into Calllist, and the same list backs the ContactListAdapter,
 * so a tapped row index is also an index into Calllist. onResume rebuilds the list and adapter, so
 * records added or deleted on other screens show when this screen returns to the front. The helper
 * is opened in onCreate and closed in onDestroy, and every other callback uses it between those
 * two calls.
 */
package com.valrifen.talkwithstrangers.livecallmodul;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.valrifen.talkwithstrangers.AdsFlowWise.AllBannerAds;
import com.valrifen.talkwithstrangers.AdsFlowWise.AllIntertitial;
import com.valrifen.talkwithstrangers.AppController;
import com.valrifen.talkwithstrangers.R;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ContactListAdapter;
import unnamed.CallDatabaseHelper;
import unnamed.ScheduledCall;

public class ActivityScheduleCall extends Activity {
    public Activity activity;
    public Context context;
    public ListView lv;
    public EditText nam;
    public EditText phn;
    public CallDatabaseHelper db;
    public SQLiteDatabase sq;
    public ArrayList<ScheduledCall> Calllist;
    public ImageView Back;
    public TextView txt;
    /**
     * Static, so other classes can read it without an instance of this screen; it holds the index
     * of the last tapped row until the next tap.
     */
    public static int selectedPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedulecall);
        AllIntertitial.loadAds(this);
        AllIntertitial.showAds(this);
        AllBannerAds.Small_Banner(this, (FrameLayout) findViewById(R.id.MainContainer), (ImageView) findViewById(R.id.img_square));
        AllBannerAds.Small_Banner(this, (FrameLayout) findViewById(R.id.ban));
        this.activity = this;
        this.context = this;
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.adViewContainer);
        this.lv = (ListView) findViewById(R.id.listView1);
        this.nam = (EditText) findViewById(R.id.nameEdit);
        this.phn = (EditText) findViewById(R.id.phoneEdit);
        this.Back = (ImageView) findViewById(R.id.back);
        this.txt = (TextView) findViewById(R.id.txtNoFound);
        this.Back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                ActivityScheduleCall.this.finish();
            }
        });
        this.db = new CallDatabaseHelper(this);
        // The helper opened here is closed in onDestroy.
        this.sq = this.db.getWritableDatabase();
        this.Calllist = new ArrayList<>();
        // Copies each stored record into Calllist in the order getAllCalls returns them, which is
        // the order the rows appear in.
        Iterator<ScheduledCall> it = this.db.getAllCalls().iterator();
        while (it.hasNext()) {
            ScheduledCall call = it.next();
            String strLog = " Name: " + call.getName() + ",Image: " + call.getImagePath() + ",Number: " + call.getNumber() + " ,Video: " + call.getVideoPath();
            this.Calllist.add(call);
        }
        // With no records, only the "no found" text shows and the list is hidden; otherwise the
        // list shows with a fresh adapter.
        if (this.Calllist.size() == 0) {
            this.txt.setVisibility(View.VISIBLE);
            this.lv.setVisibility(View.GONE);
        } else {
            this.txt.setVisibility(View.GONE);
            this.lv.setVisibility(View.VISIBLE);
            this.lv.setAdapter(new ContactListAdapter(this, this.Calllist));
        }
        // The listener reads Calllist when a row is tapped, not when it is attached, so it uses
        // whatever list onResume last built.
        this.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // The row index is stored statically and also sent as the "position" extra.
                    ActivityScheduleCall.selectedPosition = i;
                    Intent intent = new Intent(ActivityScheduleCall.this, ActivitySet_Schedule.class);
                    intent.putExtra(CallDatabaseHelper.KEY_NAME, ActivityScheduleCall.this.Calllist.get(i).getName());
                    intent.putExtra(CallDatabaseHelper.KEY_NUMBER, ActivityScheduleCall.this.Calllist.get(i).getNumber());
                    intent.putExtra("path", ActivityScheduleCall.this.Calllist.get(i).getImagePath());
                    intent.putExtra("videoPath", ActivityScheduleCall.this.Calllist.get(i).getVideoPath());
                    intent.putExtra("position", i);
                    ActivityScheduleCall.this.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(ActivityScheduleCall.this.getApplicationContext(), "Please Select Medium Size Video and Image...", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Runs after onCreate and again each time the screen returns to the front, so this reload
        // is what reflects deletions made on ActivitySet_Schedule.
        super.onResume();
        // Records this screen as the current activity on the shared AppController instance.
        AppController.getInstance().currentActivity = this;
        this.Calllist = new ArrayList<>();
        this.Calllist.clear();
        Iterator<ScheduledCall> it = this.db.getAllCalls().iterator();
        while (it.hasNext()) {
            ScheduledCall call = it.next();
            String strLog = " Name: " + call.getName() + ",Image: " + call.getImagePath() + ",Number: " + call.getNumber() + " ,Video: " + call.getVideoPath();
            this.Calllist.add(call);
        }
        this.lv.setAdapter(new ContactListAdapter(this, this.Calllist));
        // Both views are toggled from the same emptiness check, so exactly one of the text and the
        // list is visible.
        this.txt.setVisibility(this.Calllist.isEmpty() ? View.VISIBLE : View.GONE);
        this.lv.setVisibility(this.Calllist.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Closes this screen directly.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the helper opened in onCreate; no callback after onDestroy touches db.
        this.db.close();
    }
}
