/*
 * Launches the splash screen and follows the app through a loop. Each round first waits for a
 * newly started screen, then checks whether the current one closed, and only when the app rests
 * does it take the next tap from the clicks list. A tap is either back or a view found by id name
 * or text, preferring the latest dialog. Output is one line per screen reached, then where the app
 * ended.
 */
package com.valrifen.talkwithstrangers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.valrifen.talkwithstrangers.basic.SplashActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as its launcher icon does, with the stub backend, and prints each screen it
 * reaches with its texts. -Dclicks=id,id,... taps views by id name or text (or "back") once the app
 * rests; -Ddata=file picks the backend's data file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHost.TaskShadow.class)
public class Launcher {
    @Test
    public void launch() throws Exception {
        // The data file defaults to data.json under the stub server's directory.
        AppHost.startServer(System.getProperty("data", "data.json"));
        AppHost.setUpDevice();
        Deque<String> clicks = new ArrayDeque<>();
        String given = System.getProperty("clicks", "");
        if (!given.isEmpty()) {
            // Taps are kept in the given order and taken from the front.
            clicks.addAll(Arrays.asList(given.split(",")));
        }
        Activity screen = AppHost.launch(SplashActivity.class);
        show(screen);
        // The first wait is 15 s, giving the splash screen time to move on; later rounds wait 3 s.
        long wait = 15000;
        while (screen != null) {
            Activity opened = AppHost.awaitNext(wait);
            wait = 3000;
            if (opened != null) {
                screen = opened;
                show(screen);
                continue;
            }
            // No new screen was started, but the top may have finished; current() closes it and
            // returns the one below, or null once the app has closed.
            if (AppHost.current() != screen) {
                screen = AppHost.current();
                if (screen != null) {
                    show(screen);
                }
                continue;
            }
            if (clicks.isEmpty()) {
                // No taps are left and the app rests, so the run ends.
                break;
            }
            String click = clicks.poll();
            System.out.println("tap: " + click);
            if (click.equals("back")) {
                screen.onBackPressed();
            } else {
                View view = find(screen, click);
                if (view == null) {
                    System.out.println("no view " + click);
                    // An unknown name ends the run rather than skipping the tap.
                    break;
                }
                tap(view);
            }
            AppHost.run(500);
            // Picks up any screen the tap started; its return value is not used because current()
            // then reports the top of the stack.
            AppHost.next();
            screen = AppHost.current();
            if (screen != null) {
                show(screen);
            }
        }
        System.out.println(screen == null ? "the app has closed" : "the app rests at " + screen.getClass().getSimpleName());
        AppHost.stopServer();
    }

    /** Taps the view, or the list row it stands in, as a finger would. */
    private static void tap(View view) {
        View row = view;
        // Climbs from the view to the child that sits directly in an AdapterView, if there is one;
        // list rows answer item clicks, not performClick.
        while (row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            // The row's position and id come from the adapter, as for a real item tap.
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
    }

    /** The view with that id name, or else the text, on the dialog shown last or the screen. */
    private static View find(Activity screen, String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's root comes first, so its buttons win over views behind it.
        View[] roots = dialog != null && dialog.isShowing()
                ? new View[] {dialog.getWindow().getDecorView(), screen.getWindow().getDecorView()}
                : new View[] {screen.getWindow().getDecorView()};
        // getIdentifier returns 0 for an unknown name, and the search then falls back to text.
        int id = screen.getResources().getIdentifier(name, "id", screen.getPackageName());
        for (View root : roots) {
            View view = id != 0 ? root.findViewById(id) : null;
            if (view == null) {
                ArrayList<View> found = new ArrayList<>();
                // The text match is a case-insensitive contains, so "ok" finds "OK, got it"; the
                // first view found is taken.
                root.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
                view = found.isEmpty() ? null : found.get(0);
            }
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static void show(Activity screen) {
        System.out.println("screen: " + screen.getClass().getSimpleName() + " " + AppHost.texts(screen));
    }
}
