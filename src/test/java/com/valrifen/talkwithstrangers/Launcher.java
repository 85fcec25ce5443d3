package com.valrifen.talkwithstrangers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.valrifen.talkwithstrangers.basic.SplashActivity;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as its launcher icon does, with the stub backend, and prints each screen it
 * reaches with its texts. -Dclicks=id,id,... taps views by id name (or "back") once the app
 * rests; -Ddata=file picks the backend's data file.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void launch() throws Exception {
        AppHost.startServer(System.getProperty("data", "data.json"));
        AppHost.setUpDevice();
        Deque<String> clicks = new ArrayDeque<>();
        String given = System.getProperty("clicks", "");
        if (!given.isEmpty()) {
            clicks.addAll(Arrays.asList(given.split(",")));
        }
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(screen);
        while (true) {
            Activity opened = AppHost.awaitNext(8000);
            if (opened != null) {
                screen = opened;
                show(screen);
                continue;
            }
            if (clicks.isEmpty()) {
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
                    break;
                }
                view.performClick();
            }
            AppHost.run(500);
            System.out.println("  now: " + AppHost.texts(screen) + (screen.isFinishing() ? " (finishing)" : ""));
        }
        System.out.println("app rests at " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (closed)" : ""));
        AppHost.stopServer();
    }

    private static View find(Activity screen, String name) {
        int id = screen.getResources().getIdentifier(name, "id", screen.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.findViewById(id) != null) {
            return dialog.findViewById(id);
        }
        return screen.findViewById(id);
    }

    private static void show(Activity screen) {
        System.out.println("screen: " + screen.getClass().getSimpleName() + " " + AppHost.texts(screen));
    }
}
