/*
 * The main menu loads and shows an interstitial, fills the banner frame, and wires three buttons
 * to the random-room list, the chat menu and the live-call screen. The room button proceeds only
 * when the shared RoomDataHolder.rooms list has entries; otherwise it shows a toast asking the
 * user to relaunch. When resumed, the screen records itself as the current activity, and Back
 * finishes it.
 */
package com.valrifen.talkwithstrangers.basic;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.valrifen.talkwithstrangers.AdsFlowWise.AllBannerAds;
import com.valrifen.talkwithstrangers.AdsFlowWise.AllIntertitial;
import com.valrifen.talkwithstrangers.AppController;
import com.valrifen.talkwithstrangers.R;
import com.valrifen.talkwithstrangers.advice.MenuActivity;
import com.valrifen.talkwithstrangers.livecallmodul.ActivityMain2;
import com.valrifen.talkwithstrangers.random.SelectRoomActivity;

import unnamed.BaseActivity;
import unnamed.RoomDataHolder;

public class MainMenuActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_menu);

        AllIntertitial.loadAds(MainMenuActivity.this);
        AllIntertitial.showAds(MainMenuActivity.this);

        FrameLayout MainContainer = findViewById(R.id.MainContainer);
        ImageView IMGSquare = findViewById(R.id.img_square);
        AllBannerAds.Large_Banner(MainMenuActivity.this,MainContainer,IMGSquare);

        // The buttons map as follows: btnlive opens the room list, btnchat opens the chat menu,
        // and call_Live opens the live call.
        findViewById(R.id.btnlive).setOnClickListener(view -> openRandomRoom());
        findViewById(R.id.btnchat).setOnClickListener(view -> openChatMenu());
        findViewById(R.id.call_Live).setOnClickListener(view -> openLiveCall());
    }
    public void openLiveCall() {
        startActivity(new Intent(MainMenuActivity.this, ActivityMain2.class));
    }

    public void openChatMenu() {
        startActivity(new Intent(MainMenuActivity.this, MenuActivity.class));
    }

    public void openRandomRoom() {
        // rooms is read on every tap, so once it has entries the same button opens
        // SelectRoomActivity without this screen being recreated.
        if (RoomDataHolder.rooms.size() == 0) {
            Toast.makeText(MainMenuActivity.this, "No Data Found,Please Relaunch Your Application", Toast.LENGTH_SHORT).show();
        } else {
            startActivity(new Intent(MainMenuActivity.this, SelectRoomActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppController.getInstance().currentActivity = this;
    }


    @Override
    public void onBackPressed() {
        // Back finishes the menu with no confirmation.
        finish();
    }
}
