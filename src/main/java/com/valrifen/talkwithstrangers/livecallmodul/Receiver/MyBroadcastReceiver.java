/*
 * Turns a broadcast into an IncomingCallActivity launch, copying the caller's name, number and
 * video path across.
 */
package com.valrifen.talkwithstrangers.livecallmodul.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valrifen.talkwithstrangers.livecallmodul.IncomingCallActivity;

import unnamed.CallDatabaseHelper;

/**
 * Fired by the alarm of ActivitySet_Schedule / ActivitySeconds: shows the incoming call of the
 * caller it carries.
 */
public class MyBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent call = new Intent(context, IncomingCallActivity.class);
        // Needed because the activity is started from the receiver's context, not from an
        // activity.
        call.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Missing extras arrive as null and are passed on as null.
        call.putExtra(CallDatabaseHelper.KEY_NAME, intent.getStringExtra(CallDatabaseHelper.KEY_NAME));
        call.putExtra(CallDatabaseHelper.KEY_NUMBER, intent.getStringExtra(CallDatabaseHelper.KEY_NUMBER));
        call.putExtra("videoPath", intent.getStringExtra("videoPath"));
        context.startActivity(call);
    }
}
