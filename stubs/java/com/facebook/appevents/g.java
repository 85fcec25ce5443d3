// Stand-in for the Facebook core SDK's AppEventsLogger.activateApp(Application), under its
// obfuscated name g.a: app events are not logged here.
package com.facebook.appevents;

import android.app.Application;

public final class g {
    private g() {
    }

    public static void a(Application application) {
    }
}
