/*
 * A form for one fake caller. The pick buttons launch a content picker and onActivityResult keeps
 * the chosen Uri strings. saveCall checks the name and number, stores a ScheduledCall in
 * CallDatabaseHelper and clears the form. The save button then opens the saved-call list, and the
 * seconds button passes the saved call to ActivitySeconds as intent extras.
 */
package com.valrifen.talkwithstrangers.livecallmodul;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.valrifen.talkwithstrangers.AppController;
import com.valrifen.talkwithstrangers.R;

import unnamed.CallDatabaseHelper;
import unnamed.ScheduledCall;

/**
 * Entry of the call module: saves a caller (name, number, image, video) and opens the saved list,
 * or ActivitySeconds for a call in a few seconds.
 */
public class ActivityMain2 extends Activity {
    /**
     * Request codes that tell the image and video results apart in onActivityResult.
     */
    public static final int PICK_IMAGE = 1;
    public static final int PICK_VIDEO = 2;
    public EditText nam;
    public EditText phn;
    /**
     * Writes to the calls table that the saved-call list reads.
     */
    public CallDatabaseHelper db;
    /**
     * Uri strings of the picked image and video; empty until one is picked.
     */
    public String path = "";
    public String vdopath = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        this.db = new CallDatabaseHelper(this);
        this.nam = (EditText) findViewById(R.id.nameEdit);
        this.phn = (EditText) findViewById(R.id.phoneEdit);
        findViewById(R.id.pickImage).setOnClickListener(view -> pick("image/*", PICK_IMAGE));
        findViewById(R.id.pickVideo).setOnClickListener(view -> pick("video/*", PICK_VIDEO));
        findViewById(R.id.save).setOnClickListener(view -> {
            // The list opens only if saveCall stored something; a refused form stays open with its
            // toast.
            if (saveCall() != null) {
                startActivity(new Intent(ActivityMain2.this, ActivityScheduleCall.class));
            }
        });
        findViewById(R.id.callSeconds).setOnClickListener(view -> {
            // The returned call still has the values that were just cleared from the form, so the
            // extras are read from it.
            ScheduledCall call = saveCall();
            if (call != null) {
                Intent intent = new Intent(ActivityMain2.this, ActivitySeconds.class);
                // The same extra keys that MyBroadcastReceiver forwards and IncomingCallActivity
                // reads.
                intent.putExtra(CallDatabaseHelper.KEY_NAME, call.getName());
                intent.putExtra(CallDatabaseHelper.KEY_NUMBER, call.getNumber());
                intent.putExtra("path", call.getImagePath());
                intent.putExtra("videoPath", call.getVideoPath());
                startActivity(intent);
            }
        });
    }

    /**
     * ACTION_GET_CONTENT limited to the given MIME type; the result comes back in onActivityResult
     * with requestCode.
     */
    public void pick(String type, int requestCode) {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType(type), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no Uri, keeps the earlier choice.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (requestCode == PICK_IMAGE) {
            // Kept as a Uri string and stored as such; IncomingCallActivity later plays the video
            // path from it.
            this.path = data.getData().toString();
        } else if (requestCode == PICK_VIDEO) {
            this.vdopath = data.getData().toString();
        }
    }

    /**
     * Saves the entered caller and returns it; an empty name or number is refused with a message
     * and gives null.
     */
    public ScheduledCall saveCall() {
        // Trimmed, so a name of only spaces counts as empty and is refused.
        String name = this.nam.getText().toString().trim();
        String number = this.phn.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(number)) {
            Toast.makeText(this, "Please enter name and number", Toast.LENGTH_SHORT).show();
            return null;
        }
        // An unpicked image or video is saved as an empty string.
        ScheduledCall call = new ScheduledCall(name, number, this.path, this.vdopath);
        this.db.addCall(call);
        // The form starts empty for the next caller.
        this.nam.setText("");
        this.phn.setText("");
        // The picks are reset too, so the next caller does not inherit this caller's media.
        this.path = "";
        this.vdopath = "";
        return call;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppController.getInstance().currentActivity = this;
    }
}
