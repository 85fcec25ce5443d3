/*
 * Start screen that routes the user to the main menu, to other apps, or into the exit flow on
 * back.
 */
package com.valrifen.talkwithstrangers.basic;

import android.content.Intent;
import android.os.Bundle;

import com.valrifen.talkwithstrangers.AppController;
import com.valrifen.talkwithstrangers.R;

import unnamed.BaseActivity;

/**
 * Start screen: start opens the main menu, more opens the other apps; back enters the exit flow.
 */
public class StartActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.btnStart).setOnClickListener(v -> startActivity(new Intent(this, MainMenuActivity.class)));
        findViewById(R.id.btnMore).setOnClickListener(v -> startActivity(new Intent(this, MoreExitActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets AppController know which screen is in front.
        AppController.getInstance().currentActivity = this;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes this screen; it stays below
        // BeforeExitActivity.
        startActivity(new Intent(this, BeforeExitActivity.class));
    }
}
