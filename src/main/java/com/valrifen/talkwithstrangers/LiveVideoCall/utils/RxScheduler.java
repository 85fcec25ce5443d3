/*
 * Posts work to the main thread.
 */
package com.valrifen.talkwithstrangers.LiveVideoCall.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Runs work on the main thread.
 */
public class RxScheduler {
    public static void runOnUi(Consumer<Boolean> action) {
        // A new Handler each call; the action always receives true.
        new Handler(Looper.getMainLooper()).post(() -> action.accept(true));
    }
}
