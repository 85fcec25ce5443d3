/*
 * Follows the skip, start, main menu, more-apps, exit and thank-you screens through AppHost's
 * stack, in the order the app opens them. Before each test, the static promo lists, the room list,
 * the ad state and the recorded intents are reset. Each test either fills the promo lists or
 * leaves them empty, which decides whether a screen shows them or closes itself at once. Helpers
 * click a view and run the looper 100 ms, then read the next start intent. exitSheet walks from
 * start to the exit dialog and is shared by the exit tests.
 */
package com.valrifen.talkwithstrangers.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.valrifen.talkwithstrangers.AdsFlowWise.AllIntertitial;
import com.valrifen.talkwithstrangers.AppHost;
import com.valrifen.talkwithstrangers.R;
import com.valrifen.talkwithstrangers.SDK.AllCommonKeyPlace;
import com.valrifen.talkwithstrangers.SDK.AppModel;
import com.valrifen.talkwithstrangers.SDK.AppPrefs;
import com.valrifen.talkwithstrangers.Thankyou;
import com.valrifen.talkwithstrangers.advice.MenuActivity;
import com.valrifen.talkwithstrangers.livecallmodul.ActivityMain2;
import com.valrifen.talkwithstrangers.random.SelectRoomActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ExitDialog;
import unnamed.RoomDataHolder;

/** Skip, start, main menu and exit screens, followed as the app opens them (jobs 3, 4, 5, 10). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHost.TaskShadow.class)
public class NavigationTest {
    @Before
    public void reset() {
        // These lists are static, so without clearing, entries from one test would reach the next
        // in the same process.
        AllCommonKeyPlace.CrossData.clear();
        AllCommonKeyPlace.HotData.clear();
        AllCommonKeyPlace.AllAppData.clear();
        AllCommonKeyPlace.templist.clear();
        AllCommonKeyPlace.mainlist.clear();
        RoomDataHolder.rooms.clear();
        AllIntertitial.videoAds = new ArrayList<>();
        new AppPrefs(RuntimeEnvironment.getApplication()).setF_ads("off");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private static void promoApps() {
        // One entry in each of the three promo lists, with the name and package the tests look
        // for.
        AllCommonKeyPlace.CrossData.add(new AppModel("Cross App", null, "com.example.cross", null));
        AllCommonKeyPlace.HotData.add(new AppModel("Hot App", null, "com.example.hot", null));
        AllCommonKeyPlace.AllAppData.add(new AppModel("Other App", null, "com.example.other", null));
    }

    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // First view whose text contains the given text, ignoring case, or null.
        return found.isEmpty() ? null : found.get(0);
    }

    private static Intent started() {
        // Runs the looper first so posted starts are recorded; null means nothing was started.
        AppHost.run(100);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppHost.run(100);
    }

    @Test
    public void skipListsThePromoAppsAndContinueOpensStart() {
        promoApps();
        Activity skip = AppHost.launch(SkipActivity.class);
        List<String> texts = AppHost.texts(skip);
        assertTrue(texts.toString(), texts.containsAll(List.of("Cross App", "Hot App", "Other App", "Continue")));
        // A promo row opens the app's store page.
        ((View) withText(skip.getWindow().getDecorView(), "Hot App").getParent()).performClick();
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent is built from the package name of the clicked entry.
        assertEquals("market://details?id=com.example.hot", store.getDataString());
        withText(skip.getWindow().getDecorView(), "Continue").performClick();
        AppHost.run(100);
        // Continue finishes skip and starts StartActivity, which next() picks up after destroying
        // skip.
        assertEquals(StartActivity.class, AppHost.next().getClass());
        assertTrue(skip.isFinishing());
    }

    @Test
    public void skipWithNoPromoAppsGoesStraightToStart() {
        Activity skip = AppHost.launch(SkipActivity.class);
        // With empty lists, skip finishes itself during launch and has already started
        // StartActivity.
        assertTrue(skip.isFinishing());
        assertEquals(StartActivity.class, AppHost.next().getClass());
    }

    @Test
    public void startOpensTheMainMenuWhoseButtonsOpenTheirScreens() {
        Activity start = AppHost.launch(StartActivity.class);
        tap(start, R.id.btnStart);
        // Start is not finishing, so next() only pauses and stops it under the menu.
        Activity menu = AppHost.next();
        assertEquals(MainMenuActivity.class, menu.getClass());
        // Live with no rooms only tells the user.
        tap(menu, R.id.btnlive);
        assertEquals("No Data Found,Please Relaunch Your Application", ShadowToast.getTextOfLatestToast());
        // With no rooms, the live button only shows a toast and starts nothing.
        assertNull(started());
        tap(menu, R.id.btnchat);
        assertEquals(MenuActivity.class.getName(), started().getComponent().getClassName());
        tap(menu, R.id.call_Live);
        assertEquals(ActivityMain2.class.getName(), started().getComponent().getClassName());
        // Once a room exists, the same button opens the room list.
        RoomDataHolder.rooms.add("Room 1");
        tap(menu, R.id.btnlive);
        assertEquals(SelectRoomActivity.class.getName(), started().getComponent().getClassName());
        // Back closes the menu and returns to start.
        menu.onBackPressed();
        // current() destroys the finished menu and restarts and resumes start below it.
        assertSame(start, AppHost.current());
    }

    @Test
    public void moreAppsListsThePromoAppsOrClosesWithoutThem() {
        promoApps();
        Activity skip = AppHost.launch(SkipActivity.class);
        withText(skip.getWindow().getDecorView(), "Continue").performClick();
        AppHost.run(100);
        Activity start = AppHost.next();
        tap(start, R.id.btnMore);
        Activity more = AppHost.next();
        assertEquals(MoreExitActivity.class, more.getClass());
        // The list shows the promo entries; back then returns to start.
        assertTrue(AppHost.texts(more).containsAll(List.of("Cross App", "Hot App", "Other App")));
        more.onBackPressed();
        assertSame(start, AppHost.current());
        // With the lists emptied, the more-apps screen closes itself as soon as it is opened.
        AllCommonKeyPlace.CrossData.clear();
        AllCommonKeyPlace.HotData.clear();
        AllCommonKeyPlace.AllAppData.clear();
        tap(start, R.id.btnMore);
        assertTrue(AppHost.next().isFinishing());
        assertSame(start, AppHost.current());
    }

    private static Activity exitSheet(Activity start) {
        // Back on start opens BeforeExitActivity instead of closing.
        start.onBackPressed();
        Activity before = AppHost.next();
        assertEquals(BeforeExitActivity.class, before.getClass());
        assertTrue(AppHost.texts(before).contains("Cross App"));
        // Back on that screen shows the ExitDialog; texts() includes the dialog because it belongs
        // to this screen.
        before.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ExitDialog);
        assertTrue(sheet.isShowing());
        assertTrue(AppHost.texts(before).containsAll(List.of("No", "Yes, exit")));
        return before;
    }

    @Test
    public void exitYesShowsThankyouAndClosesTheApp() {
        promoApps();
        Activity before = exitSheet(AppHost.launch(StartActivity.class));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_beforeYES).performClick();
        AppHost.run(100);
        // Yes finishes the exit screen and starts Thankyou.
        assertTrue(before.isFinishing());
        Activity thanks = AppHost.next();
        assertEquals(Thankyou.class, thanks.getClass());
        assertTrue(AppHost.texts(thanks).contains("Thank you for using the app!"));
        AppHost.run(1000);
        // Thankyou is still on top after 1 s; by 2.2 s current() returns null, which needs start
        // to have finished too, as happens when TaskShadow's flag makes current() finish the whole
        // stack.
        assertSame(thanks, AppHost.current());
        AppHost.run(1200);
        assertNull(AppHost.current());
    }

    @Test
    public void exitNoClosesTheExitScreen() {
        promoApps();
        Activity start = AppHost.launch(StartActivity.class);
        Activity before = exitSheet(start);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_beforeNO).performClick();
        // No starts nothing, finishes the exit screen, and leaves start on top.
        assertNull(started());
        assertTrue(before.isFinishing());
        assertSame(start, AppHost.current());
    }

    @Test
    public void exitWithNoPromoAppsGoesStraightToThankyou() {
        Activity start = AppHost.launch(StartActivity.class);
        start.onBackPressed();
        // With no promo entries, the exit screen finishes itself; the second next() destroys it
        // and returns Thankyou.
        Activity before = AppHost.next();
        assertTrue(before.isFinishing());
        Activity thanks = AppHost.next();
        assertNotNull(thanks);
        assertEquals(Thankyou.class, thanks.getClass());
    }
}
