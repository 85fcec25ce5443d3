/*
 * Reuses the exit layout to show one native ad view, and closes at once when the cross, hot and
 * app data lists are all empty. It loads no interstitial and leaves the shared temporary list
 * untouched.
 */
package com.valrifen.talkwithstrangers.basic;

import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import com.valrifen.talkwithstrangers.AppController;
import com.valrifen.talkwithstrangers.R;
import com.valrifen.talkwithstrangers.SDK.AllCommonKeyPlace;

import unnamed.BaseActivity;
import unnamed.NativeAdHelper;

public class MoreExitActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_before_exit);

        try {
            LinearLayout parent = findViewById(R.id.LL_NativeAds);
            // Emptiness is checked on the three source lists directly, so no shuffle happens here.
            // Finishing opens nothing else; the activity below in the back stack comes back.
            if (AllCommonKeyPlace.CrossData.size() == 0 && AllCommonKeyPlace.HotData.size() == 0 && AllCommonKeyPlace.AllAppData.size() == 0) {
                finish();
            } else {
                parent.addView(new NativeAdHelper().createView(MoreExitActivity.this));
            }
        } catch (Exception e) {
            // Errors are only logged, which leaves the screen open with nothing added.
            Log.e("skip", "onCreate:error " + e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppController.getInstance().currentActivity = this;
    }
    @Override
    public void onBackPressed() {
        finish();
    }
}
