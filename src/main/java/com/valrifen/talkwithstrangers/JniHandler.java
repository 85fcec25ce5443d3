/*
 * Exposes three small helpers marked @Keep so that code shrinking leaves them in place: the OS
 * release string, logging of status text, and the free heap size.
 */
package com.valrifen.talkwithstrangers;

import android.os.Build;
import android.util.Log;

import androidx.annotation.Keep;

public class JniHandler {

    @Keep public static String getBuildVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    @Keep private void updateStatus(String status) {
        // A status containing "error" in any letter case is logged at error level, and any other
        // text is logged at info level.
        if (status.toLowerCase().contains("error")) {
            Log.e("JniHandler", "Native Err: " + status);
        } else {
            Log.i("JniHandler", "Native Msg: " + status);
        }
    }

    @Keep public long getRuntimeMemorySize() {
        // freeMemory reports the free space in the heap the JVM has currently allocated, not total
        // device memory.
        return Runtime.getRuntime().freeMemory();
    }
}
