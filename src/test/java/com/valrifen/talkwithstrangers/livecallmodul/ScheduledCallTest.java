/*
 * Robolectric tests for the scheduled fake-call flow: main menu, then the caller form
 * (ActivityMain2), then the saved list (ActivityScheduleCall), then the schedule screen
 * (ActivitySet_Schedule), then an alarm, then IncomingCallActivity. Helpers chain these steps:
 * openCallForm reaches the form, saveCallers stores callers and returns the list, tapRow opens one
 * caller's schedule screen, and callAndRing sets the alarm and fires it by hand through
 * ShadowAlarmManager. Before each test, reset turns ads off and deletes calls.db, so no caller is
 * left over from an earlier test. The last test uses CallDatabaseHelper directly, with no screens.
 */
package com.valrifen.talkwithstrangers.livecallmodul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;

import com.valrifen.talkwithstrangers.AdsFlowWise.AllIntertitial;
import com.valrifen.talkwithstrangers.AppHost;
import com.valrifen.talkwithstrangers.R;
import com.valrifen.talkwithstrangers.SDK.AppPrefs;
import com.valrifen.talkwithstrangers.basic.MainMenuActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.CallDatabaseHelper;
import unnamed.ScheduledCall;

@RunWith(RobolectricTestRunner.class)
public class ScheduledCallTest {
    private Context context;

    @Before
    public void reset() {
        context = RuntimeEnvironment.getApplication();
        AppPrefs prefs = new AppPrefs(context);
        // Ads are switched off and the video ad list emptied; every flow below expects each click
        // to open exactly the screen it asserts next.
        prefs.setF_ads("off");
        prefs.setPri("AM");
        AllIntertitial.videoAds = new ArrayList<>();
        // With the database gone, row indices follow only the callers saved in the current test,
        // and the refusal test can expect an empty table.
        context.deleteDatabase("calls.db");
    }

    /** Main menu → call: the caller form. */
    private Activity openCallForm() {
        AppHost.launch(MainMenuActivity.class).findViewById(R.id.call_Live).performClick();
        Activity form = AppHost.next();
        assertEquals(ActivityMain2.class, form.getClass());
        return form;
    }

    private static void enter(Activity form, String name, String number) {
        ((EditText) form.findViewById(R.id.nameEdit)).setText(name);
        ((EditText) form.findViewById(R.id.phoneEdit)).setText(number);
    }

    /** Saves each caller on the form; the saved list opens after each save and back returns. */
    private Activity saveCallers(Activity form, String... nameNumber) {
        // Stays null, and is returned as null, when no pairs are passed.
        Activity list = null;
        // Arguments come as name, number pairs, so i steps by 2. An odd count makes nameNumber[i +
        // 1] throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < nameNumber.length; i += 2) {
            // Each save opens the list, so from the second caller on the test goes back first and
            // the form is current again.
            if (list != null) {
                list.findViewById(R.id.back).performClick();
                assertEquals(form, AppHost.current());
            }
            enter(form, nameNumber[i], nameNumber[i + 1]);
            form.findViewById(R.id.save).performClick();
            list = AppHost.next();
            assertEquals(ActivityScheduleCall.class, list.getClass());
        }
        // Gives the last list time to load its rows before it is returned.
        AppHost.run(100);
        return list;
    }

    private static Activity tapRow(Activity list, int row) {
        ListView rows = list.findViewById(R.id.listView1);
        // performItemClick returns false when no item listener handled the tap, so the assertion
        // also proves the row is wired.
        assertTrue(shadowOf(rows).performItemClick(row));
        Activity schedule = AppHost.next();
        assertEquals(ActivitySet_Schedule.class, schedule.getClass());
        return schedule;
    }

    @Test
    public void twoCallersListedAndTheTappedOneRingsWhenTheAlarmFires() {
        Activity form = openCallForm();
        Activity list = saveCallers(form, "Alice", "111");
        list.findViewById(R.id.back).performClick();
        assertEquals(form, AppHost.current());
        enter(form, "Bob", "222");
        // The video is picked through an ACTION_GET_CONTENT request, and receiveResult hands the
        // picked URI back to the form as if a picker had answered.
        form.findViewById(R.id.pickVideo).performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri video = Uri.parse("file:///sdcard/bob.mp4");
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(video));
        form.findViewById(R.id.save).performClick();
        list = AppHost.next();
        AppHost.run(100);
        List<String> texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("Alice", "111", "Bob", "222")));
        // Rows appear in save order, so Alice is row 0 and Bob is row 1.
        assertTrue(texts.indexOf("Alice") < texts.indexOf("Bob"));

        // Row 1 is Bob, the caller with a video.
        Activity schedule = tapRow(list, 1);
        assertTrue(AppHost.texts(schedule).containsAll(List.of("Bob", "222")));
        ((SeekBar) schedule.findViewById(R.id.seekBar1)).setProgress(3);
        // After the bar is set to progress 3, the screen shows 5, and the toast below confirms a
        // 5-second delay.
        assertTrue(AppHost.texts(schedule).contains("5"));
        // Read before the click so the trigger time can be compared with now + 5000, allowing 1000
        // ms of slack.
        long now = System.currentTimeMillis();
        schedule.findViewById(R.id.videoCall).performClick();
        assertEquals("Call set in 5 seconds", ShadowToast.getTextOfLatestToast());
        assertTrue(schedule.isFinishing());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertTrue(Math.abs(alarm.triggerAtTime - now - 5000) < 1000);
        // Nothing may open before the alarm fires.
        assertNull(AppHost.next());
        // Fires the alarm's pending intent by hand; the shadow never fires alarms by itself.
        alarms.fireAlarm(alarm);
        AppHost.run(100);
        Activity incoming = AppHost.next();
        assertNotNull(incoming);
        assertEquals(IncomingCallActivity.class, incoming.getClass());
        assertTrue(AppHost.texts(incoming).containsAll(List.of("Bob", "222")));
        // Only the tapped caller's data travels with the alarm.
        assertFalse(AppHost.texts(incoming).contains("Alice"));
        // The picked URI reaches the incoming call as its videoPath extra.
        assertEquals(video.toString(), incoming.getIntent().getStringExtra("videoPath"));
        incoming.findViewById(R.id.endCall).performClick();
        assertTrue(incoming.isFinishing());
    }

    /** Taps the screen's call button, fires the alarm it set and returns the incoming call. */
    private Activity callAndRing(Activity schedule) {
        // No delay is set on the screen, so 2 seconds is expected. This holds for both
        // ActivitySet_Schedule and ActivitySeconds, since both pass through here.
        schedule.findViewById(R.id.videoCall).performClick();
        assertEquals("Call set in 2 seconds", ShadowToast.getTextOfLatestToast());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        AppHost.run(100);
        Activity incoming = AppHost.next();
        assertEquals(IncomingCallActivity.class, incoming.getClass());
        return incoming;
    }

    @Test
    public void aSecondScheduledCallRingsWithItsOwnCaller() {
        Activity form = openCallForm();
        Activity list = saveCallers(form, "Yara Lind", "555-0199");
        // The first call uses a saved row; the second uses the callSeconds button on the form.
        Activity first = callAndRing(tapRow(list, 0));
        assertTrue(AppHost.texts(first).containsAll(List.of("Yara Lind", "555-0199")));
        first.findViewById(R.id.endCall).performClick();
        list.findViewById(R.id.back).performClick();
        assertEquals(form, AppHost.current());

        enter(form, "Quinn Abara", "555-0142");
        form.findViewById(R.id.callSeconds).performClick();
        Activity seconds = AppHost.next();
        assertEquals(ActivitySeconds.class, seconds.getClass());
        List<String> texts = AppHost.texts(callAndRing(seconds));
        assertTrue(texts.toString(), texts.containsAll(List.of("Quinn Abara", "555-0142")));
        // The second alarm carries only its own caller, not the first one's name.
        assertFalse(texts.contains("Yara Lind"));
    }

    @Test
    public void aTimePickedInTheScheduleScreenSetsWhenTheCallRings() {
        TimeZone zone = TimeZone.getDefault();
        // A zone where it is about six in the morning now, so 90 minutes on is still today.
        long day = 24 * 3600000L;
        // floorMod gives the offset that puts local time at 06:00 now. For example, at 22:00 UTC,
        // 6h minus 22h is -16h, and floorMod turns that into 8h, so local time is 22 + 8 = 30,
        // which is 06:00.
        long offset = Math.floorMod(6 * 3600000L - System.currentTimeMillis(), day);
        // An offset of 12h or more is moved down by a day, which keeps it within ±12h; for
        // example, 20h becomes -4h. Both show the same local clock time, and SimpleTimeZone adds
        // no daylight saving.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset >= day / 2 ? offset - day : offset), "Morning"));
        try {
            Activity schedule = tapRow(saveCallers(openCallForm(), "Alice", "111"), 0);
            Calendar at = Calendar.getInstance();
            // 07:30 is still the same day, so the hour and minute alone point at this instant.
            at.add(Calendar.MINUTE, 90);
            schedule.findViewById(R.id.timeBtn).performClick();
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            // The picker takes only hour and minute, so the trigger can be off by up to a minute
            // of seconds; the 61000 ms tolerance covers that.
            picker.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            schedule.findViewById(R.id.videoCall).performClick();
            ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
            assertTrue(Math.abs(alarms.peekNextScheduledAlarm().triggerAtTime - at.getTimeInMillis()) < 61000);
        } finally {
            // The default zone is put back even if an assertion fails, so later tests run in the
            // real zone.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void deleteRemovesTheTappedRowFromTheList() {
        Activity list = saveCallers(openCallForm(), "Alice", "111", "Bob", "222");
        // Row 0 is Alice; deleting her should leave only Bob.
        Activity schedule = tapRow(list, 0);
        schedule.findViewById(R.id.delete).performClick();
        assertTrue(schedule.isFinishing());
        assertEquals(list, AppHost.current());
        // Lets the list reload once the schedule screen has finished.
        AppHost.run(100);
        List<String> texts = AppHost.texts(list);
        assertFalse(texts.toString(), texts.contains("Alice"));
        assertTrue(texts.containsAll(List.of("Bob", "222")));
        assertEquals(1, ((ListView) list.findViewById(R.id.listView1)).getAdapter().getCount());
    }

    @Test
    public void emptyNameOrNumberIsRefused() {
        Activity form = openCallForm();
        // A name made only of spaces counts as empty.
        enter(form, "  ", "111");
        form.findViewById(R.id.save).performClick();
        assertEquals("Please enter name and number", ShadowToast.getTextOfLatestToast());
        enter(form, "Alice", "");
        form.findViewById(R.id.callSeconds).performClick();
        // The second toast comes from the callSeconds button, which applies the same check to an
        // empty number.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(AppHost.next());
        assertTrue(new CallDatabaseHelper(context).getAllCalls().isEmpty());
    }

    @Test
    public void databaseKeepsSavedOrderAndDeletesOnlyTheMatchingNameAndNumber() {
        CallDatabaseHelper db = new CallDatabaseHelper(context);
        db.addCall(new ScheduledCall("Alice", "111", "", ""));
        db.addCall(new ScheduledCall("Bob", "111", "", ""));
        db.addCall(new ScheduledCall("Alice", "222", "", "v.mp4"));
        // The number comes first and the name second. Only the row matching both is removed, so
        // Bob at 111 and Alice at 222 survive, in insertion order.
        db.deleteCall("111", "Alice");
        List<ScheduledCall> calls = db.getAllCalls();
        assertEquals(2, calls.size());
        assertEquals("Bob", calls.get(0).getName());
        assertEquals("Alice", calls.get(1).getName());
        assertEquals("222", calls.get(1).getNumber());
        // The fourth constructor argument is read back as the video path.
        assertEquals("v.mp4", calls.get(1).getVideoPath());
    }
}
