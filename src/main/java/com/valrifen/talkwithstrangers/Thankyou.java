/*
 * Shows a thank-you screen and, two seconds later, closes the app's screens.
 */
package com.valrifen.talkwithstrangers;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import unnamed.BaseActivity;

/**
 * Last exit screen: thanks the user, then closes every screen of the app.
 */
public class Thankyou extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
        // After 2000 ms finishAffinity finishes this activity and the ones below it in the task
        // that share its affinity.
        new Handler(Looper.getMainLooper()).postDelayed(this::finishAffinity, 2000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets AppController know which screen is in front.
        AppController.getInstance().currentActivity = this;
    }
}
