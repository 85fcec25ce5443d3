/*
 * Starts the stub backend as a separate node process and keeps one alive per data file across
 * tests. It runs the Robolectric main looper in 50 ms steps while sleeping the same real time, so
 * replies from the live server and posted work both arrive. It keeps its own stack of activity
 * controllers: launch() resets the stack, next() pushes whatever the app started, and current()
 * pops screens that have finished. The TaskShadow flag is set by finishAffinity and is read by
 * current() to close the whole stack. texts() reads the visible text of a screen and of its dialog
 * for assertions and printing.
 */
package com.valrifen.talkwithstrangers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part for tests and the launcher: starts the stub backend, runs the main looper in
 * step with real time, and follows the screens the app opens.
 */
public class AppHost {
    /**
     * The running server and the data file it was started with; startServer compares against both
     * to decide whether to reuse it.
     */
    private static Process server;
    private static String serverData;
    /**
     * Top of the deque is the screen in front; every controller below it has been paused and
     * stopped by next().
     */
    private static final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    static {
        // Lets Retrofit see the Android platform, so its callbacks arrive on the main looper.
        System.setProperty("java.vm.name", "Dalvik");
    }

    /** Starts stubs/server with the given data file, unless it already runs with it. */
    public static synchronized void startServer(String dataFile) throws Exception {
        // The same file on a live process is reused, so tests in one JVM share one server instead
        // of paying start-up each time.
        if (server != null && server.isAlive() && dataFile.equals(serverData)) {
            return;
        }
        // The old process is destroyed and awaited first, so at most one server runs.
        stopServer();
        ProcessBuilder builder = new ProcessBuilder("node", "stubs/server/server.js").redirectErrorStream(true);
        // The path is resolved against the working directory and handed to the server through the
        // DATA environment variable.
        builder.environment().put("DATA", new File("stubs/server/" + dataFile).getAbsolutePath());
        server = builder.start();
        serverData = dataFile;
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
        String line;
        // Blocks until the server prints a line containing "listening", echoing earlier lines;
        // stderr is merged in, so errors show here too.
        while ((line = out.readLine()) != null && !line.contains("listening")) {
            System.out.println("server: " + line);
        }
        // A null line means the output ended before the ready line appeared, that is, the process
        // exited.
        if (line == null) {
            throw new IllegalStateException("the stub server did not start");
        }
        // After the ready line, the rest of the output keeps being read on a daemon thread, which
        // does not hold the JVM open at exit.
        Thread log = new Thread(() -> {
            try {
                String l;
                while ((l = out.readLine()) != null) {
                    System.out.println("server: " + l);
                }
            } catch (Exception ignored) {
            }
        });
        log.setDaemon(true);
        log.start();
        // Stops the server when the JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(AppHost::stopServer));
    }

    public static synchronized void stopServer() {
        if (server != null) {
            server.destroy();
            try {
                // Waiting for exit means the process is gone before a new one is started; an
                // interrupt still clears the field.
                server.waitFor();
            } catch (InterruptedException ignored) {
            }
            server = null;
        }
    }

    /** Gives the host device the id a real device has. */
    public static void setUpDevice() {
        // Writes a fixed ANDROID_ID into the secure settings of the test application.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "host-device-1");
    }

    /** Lets finishAffinity close every screen of the app, as the system does for its task. */
    @Implements(Activity.class)
    public static class TaskShadow extends ShadowActivity {
        /**
         * Static and shared by all activities; current() reads it and resets it to false.
         */
        static boolean affinityFinished;

        @Implementation
        @Override
        protected void finishAffinity() {
            // The superclass call keeps ShadowActivity's own finishing; the flag only tells
            // current() to finish the other screens too.
            super.finishAffinity();
            affinityFinished = true;
        }
    }

    /** Runs the main looper for the given time, advancing its clock with the real one. */
    public static void run(long millis) {
        // Steps of 50 ms round up: run(120) idles at t=0, 50 and 100, so 150 ms of looper time and
        // about 150 ms of real sleep.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the run early and skips the final idle.
                return;
            }
        }
        // Runs whatever is due at the current clock without advancing it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity as the launcher does; it becomes the only screen of the app. */
    public static <T extends Activity> T launch(Class<T> type) {
        screens.clear();
        // setup() drives create, start, resume and makes the window visible.
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        screens.push(controller);
        return controller.get();
    }

    /** The activity the app started last, created and resumed as the system would, or null. */
    public static Activity next() {
        // Takes one recorded start intent off the application's list, so each started activity is
        // handed out only once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An intent with no component, such as an implicit view intent, gives null; it has been
        // taken off the list all the same.
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        ActivityController<? extends Activity> top = screens.peek();
        // A screen that finished while starting the next one is destroyed and dropped; otherwise
        // it is paused and stopped, as a covered screen is.
        if (top != null && top.get().isFinishing()) {
            screens.pop().pause().stop().destroy();
        } else if (top != null) {
            top.pause().stop();
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The intent is passed in so the new activity's getIntent sees the extras it was
            // started with.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            screens.push(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen on top once finished ones are closed and the one below resumed, or null. */
    public static Activity current() {
        // After finishAffinity every screen is marked finishing, and the loop below closes all of
        // them.
        if (TaskShadow.affinityFinished) {
            TaskShadow.affinityFinished = false;
            for (ActivityController<? extends Activity> screen : screens) {
                screen.get().finish();
            }
        }
        // Only the top screen was resumed, so only it needs pause and stop; the ones below were
        // already stopped. With the stack [C finishing, B finishing, A], C is paused, stopped and
        // destroyed, B is only destroyed, and A is restarted and resumed.
        boolean top = true;
        while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
            if (top) {
                screens.pop().pause().stop().destroy();
            } else {
                screens.pop().destroy();
            }
            if (!screens.isEmpty() && !screens.peek().get().isFinishing()) {
                screens.peek().restart().resume();
            }
            top = false;
        }
        return screens.isEmpty() ? null : screens.peek().get();
    }

    /** Waits up to the given time for the app to start an activity. */
    public static Activity awaitNext(long millis) {
        // Polls in 200 ms slices, rounding up: awaitNext(500) runs three slices, 600 ms, and
        // returns the first activity seen.
        for (long t = 0; t < millis; t += 200) {
            run(200);
            Activity activity = next();
            if (activity != null) {
                return activity;
            }
        }
        return null;
    }

    /** The texts a person sees on the screen and on the dialog shown last. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog is only read when it is showing and belongs to this activity, so a
        // dialog left over from another screen is not mixed in.
        if (dialog != null && dialog.isShowing() && owner(dialog) == activity) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** The activity a dialog was made for. */
    public static Activity owner(Dialog dialog) {
        Context context = dialog.getContext();
        // Unwraps the context chain, such as a theme wrapper around the activity; it returns null
        // if no activity is found.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; the order is depth-first, each parent before its children and
        // children in index order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
