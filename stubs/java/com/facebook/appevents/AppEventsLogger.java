// Stand-in for the Facebook core SDK's AppEventsLogger.activateApp(Application): app events are
// not logged here.
package com.facebook.appevents;

import android.app.Application;

public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
    }
}
