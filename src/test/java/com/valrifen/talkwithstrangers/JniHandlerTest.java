/*
 * Invokes JniHandler's constructor and methods by reflection, by name, and checks the build
 * version, the memory size and how status strings are logged under the JniHandler tag.
 */
package com.valrifen.talkwithstrangers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Calls JniHandler by name, as native code does. */
@RunWith(RobolectricTestRunner.class)
public class JniHandlerTest {
    @Test
    public void callbacksAnswerAndLogByStatus() throws Exception {
        // Reflection is used to reach the constructor, the same way native code does.
        JniHandler handler = JniHandler.class.getDeclaredConstructor().newInstance();
        assertEquals(Build.VERSION.RELEASE, JniHandler.class.getMethod("getBuildVersion").invoke(null));
        assertTrue((Long) JniHandler.class.getMethod("getRuntimeMemorySize").invoke(handler) > 0);

        Method updateStatus = JniHandler.class.getDeclaredMethod("updateStatus", String.class);
        // updateStatus is not public, so access is opened before invoking it.
        updateStatus.setAccessible(true);
        updateStatus.invoke(handler, "Decode ERROR 3");
        updateStatus.invoke(handler, "ticking");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("JniHandler");
        // The test expects a status containing ERROR at error level with the "Native Err: "
        // prefix, and any other status at info level with "Native Msg: ".
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("Native Err: Decode ERROR 3", logs.get(0).msg);
        assertEquals(Log.INFO, logs.get(1).type);
        assertEquals("Native Msg: ticking", logs.get(1).msg);
    }
}
