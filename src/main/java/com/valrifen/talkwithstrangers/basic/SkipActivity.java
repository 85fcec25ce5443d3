/*
 * An intermediate screen that loads and shows an interstitial, marks the SDK as ready, and builds
 * the shared temporary list the same way the exit screen does. If the list is empty it goes
 * straight to StartActivity. Otherwise it adds a native ad view and waits for that view's finish
 * callback to open StartActivity and close itself. Back ends the whole task.
 */
package com.valrifen.talkwithstrangers.basic;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import com.valrifen.talkwithstrangers.AdsFlowWise.AllIntertitial;
import com.valrifen.talkwithstrangers.AppController;
import com.valrifen.talkwithstrangers.R;
import com.valrifen.talkwithstrangers.SDK.AllCommonKeyPlace;

import java.util.Collections;

import unnamed.BaseActivity;
import unnamed.NativeAdHelper;

public class SkipActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        AllIntertitial.loadAds(this);
        AllIntertitial.showAds(SkipActivity.this);
        // sdkReady is set here and again in onResume, so the flag stays true whenever this screen
        // is shown.
        AppController.getInstance().sdkReady = true;

        try {
            LinearLayout parent = findViewById(R.id.LL_NativeAds);
            // The build matches the exit screen: clear the shared list, then append CrossData,
            // HotData and the AllAppData list shuffled in place.
            AllCommonKeyPlace.templist.clear();
            AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.CrossData);
            AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.HotData);
            Collections.shuffle(AllCommonKeyPlace.AllAppData);
            AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.AllAppData);
            if (AllCommonKeyPlace.templist.size() == 0) {
                Log.e("TAG", "onCreate: ");
                Intent i = new Intent(SkipActivity.this, StartActivity.class);
                startActivity(i);
                finish();
            } else {
                // The helper is kept in a variable so the callback can be attached after its view
                // has been added.
                NativeAdHelper nativeAdHelper = new NativeAdHelper();
                parent.addView(nativeAdHelper.createView(SkipActivity.this));
                // When the native ad finishes, StartActivity is started and this screen closes.
                nativeAdHelper.setCallback(new NativeAdHelper.Callback() {
                    @Override
                    public void onAdFinished() {
                        Intent i = new Intent(SkipActivity.this, StartActivity.class);
                        startActivity(i);
                        finish();
                    }
                });
            }
        } catch (Exception e) {
            // If list building or view creation fails, no callback is set and nothing moves the
            // user on to StartActivity.
            Log.e("skip", "onCreate:error " + e.getMessage());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        AppController.getInstance().sdkReady = true;
        AppController.getInstance().currentActivity = this;
    }
    @Override
    public void onBackPressed() {
        // finishAffinity also closes the activities below this one in the task that share its
        // affinity, so Back exits instead of returning to the previous screen.
        finishAffinity();
    }
}
