package com.valrifen.talkwithstrangers.basic;

import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import com.valrifen.talkwithstrangers.AppController;
import com.valrifen.talkwithstrangers.R;

import unnamed.BaseActivity;
import unnamed.ExitAdCache;
import unnamed.NativeAdViewFactory;

public class MoreExitActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reuses the before-exit layout, so it depends on the same LL_NativeAds container.
        setContentView(R.layout.activity_before_exit);

        try {
            LinearLayout parent = findViewById(R.id.LL_NativeAds);
            // Native content is added only if at least one of the three cached lists has entries;
            // if all are empty the screen closes right away.
            if (ExitAdCache.firstList.size() == 0 && ExitAdCache.secondList.size() == 0 && ExitAdCache.thirdList.size() == 0) {
                finish();
            } else {
                parent.addView(new NativeAdViewFactory().createView(MoreExitActivity.this));
            }
        } catch (Exception e) {
            // Errors are only logged, leaving the screen open and empty.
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
