/*
 * Builds the exit screen. It starts interstitial loading, collects cross, hot and shuffled app
 * entries into the shared temporary list, and then either adds a native ad view or, when that list
 * is empty, goes straight to Thankyou. Back opens a bottom-sheet dialog: Yes opens Thankyou, No
 * does not, and both dismiss the dialog and finish this activity.
 */
package com.valrifen.talkwithstrangers.basic;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valrifen.talkwithstrangers.AdsFlowWise.AllIntertitial;
import com.valrifen.talkwithstrangers.AppController;
import com.valrifen.talkwithstrangers.R;
import com.valrifen.talkwithstrangers.SDK.AllCommonKeyPlace;
import com.valrifen.talkwithstrangers.Thankyou;

import java.util.Collections;

import unnamed.BaseActivity;
import unnamed.ExitDialog;
import unnamed.NativeAdHelper;

public class BeforeExitActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_before_exit);

        AllIntertitial.loadAds(this);
        AllIntertitial.diffAds(BeforeExitActivity.this);

        // Any exception while building the list or the ad view is logged and swallowed, which
        // leaves the screen open with no native ad.
        try {
            LinearLayout parent = findViewById(R.id.LL_NativeAds);
            // templist is a shared static list, so it is cleared first or earlier entries would
            // pile up. It ends up as CrossData, then HotData, then AllAppData; for example, 2
            // cross, 1 hot and 3 app entries give 6 items.
            AllCommonKeyPlace.templist.clear();
            AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.CrossData);
            AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.HotData);
            // The shuffle reorders the shared AllAppData list in place, so every other reader also
            // sees the new order.
            Collections.shuffle(AllCommonKeyPlace.AllAppData);
            AllCommonKeyPlace.templist.addAll(AllCommonKeyPlace.AllAppData);
            // With nothing to show, the user moves on to Thankyou and this screen closes.
            if (AllCommonKeyPlace.templist.size() == 0) {
                Log.e("TAG", "onCreate: ");
                Intent i = new Intent(BeforeExitActivity.this, Thankyou.class);
                startActivity(i);
                finish();
            } else {
                parent.addView(new NativeAdHelper().createView(BeforeExitActivity.this));
            }
        } catch (Exception e) {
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

       ExitDialog m_BottomSheetDialog = new ExitDialog(BeforeExitActivity.this);
        final View view = View.inflate(BeforeExitActivity.this, R.layout.bottom_dialog, null);

        TextView tv_no = view.findViewById(R.id.tv_beforeNO);
        TextView tv_yes = view.findViewById(R.id.tv_beforeYES);

        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BeforeExitActivity.this, Thankyou.class);
                startActivity(intent);
                // The dialog is dismissed before finish so it does not outlive the activity's
                // window.
                m_BottomSheetDialog.dismiss();
                finish();
            }
        });
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // No also finishes this screen; it differs from Yes only in not opening Thankyou.
              m_BottomSheetDialog.dismiss();
              finish();

            }
        });

        // getParent is non-null only after setContentView has attached the view, and
        // BottomSheetBehavior.from throws if that parent has no bottom-sheet behavior.
        m_BottomSheetDialog.setContentView(view);
        ViewParent parent = view.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) parent);
        // The peek height is in pixels, so the sheet opens 1000 pixels tall instead of at its
        // default peek.
        behavior.setPeekHeight(1000);
        m_BottomSheetDialog.show();
    }
}
