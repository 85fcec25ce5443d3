/*
 * Robolectric tests that start SplashActivity against a local test server fed from a named JSON
 * file and check which screen it opens next and what shared state it leaves behind. Each test
 * begins from reset, which empties the static lists and socket id that the assertions count or
 * test. The launch helper ties server start, splash launch and the wait for the next screen into
 * one step. Tests without a served file either cut the network or stop the server before
 * launching.
 */
package com.valrifen.talkwithstrangers.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;

import com.valrifen.talkwithstrangers.AdsFlowWise.Const;
import com.valrifen.talkwithstrangers.AppController;
import com.valrifen.talkwithstrangers.AppHost;
import com.valrifen.talkwithstrangers.LiveVideoCall.utils.CommonClass;
import com.valrifen.talkwithstrangers.SDK.AllCommonKeyPlace;
import com.valrifen.talkwithstrangers.SDK.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.RoomDataHolder;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void reset() {
        // The counts asserted later (six apps, three rooms) only hold because these static
        // collections start empty in every test.
        AllCommonKeyPlace.mainlist.clear();
        RoomDataHolder.rooms.clear();
        // Reset to empty so that the non-empty check in the served-config test shows the id was
        // set during that run.
        CommonClass.SocketId = "";
        AppHost.setUpDevice();
    }

    /**
     * The server must be started before the splash launches, because the splash fetches its config
     * during start-up. The result can be null, so callers assert it is not null before using it.
     */
    private Activity launch(String data) throws Exception {
        AppHost.startServer(data);
        AppHost.launch(SplashActivity.class);
        return AppHost.awaitNext(15000);
    }

    @Test
    public void withoutNetworkShowsTheNoConnectionDialog() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow reports no connection at all.
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity splash = AppHost.launch(SplashActivity.class);
        AppHost.run(1000);
        assertTrue(AppHost.texts(splash).contains("No connection"));
        // The splash must stay put and open no other screen while the dialog is showing.
        assertNull(AppHost.next());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the click be handled; after it the splash is expected to be finishing.
        AppHost.run(100);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void servedConfigRegistersTheDeviceAndOpensSkip() throws Exception {
        Activity next = launch("data.json");
        assertNotNull(next);
        assertEquals(SkipActivity.class, next.getClass());
        // data.json is expected to yield six entries both here and in the cross-platform list.
        assertEquals(6, AllCommonKeyPlace.mainlist.size());
        assertEquals(6, Const.crossPlatformData.size());
        AppPrefs prefs = new AppPrefs(next);
        assertEquals("on", prefs.getF_ads());
        assertEquals("AM", prefs.getPri());
        // This was reset to empty before the test, so a non-empty value proves that this run
        // connected and stored an id.
        assertFalse(CommonClass.SocketId.isEmpty());
        assertNotNull(AppController.getInstance().versionInfo.getId());
        // Three rooms come from the served file; the unreachable-backend test expects zero.
        assertEquals(3, RoomDataHolder.rooms.size());
        assertEquals(1, AppController.getInstance().registerState);
        // The native key setup ran and AuthStorage kept what it was handed.
        assertEquals("[]", next.getSharedPreferences("auth", Context.MODE_PRIVATE).getString("authentication0", null));
    }

    @Test
    public void unreachableBackendStillLeadsToStart() {
        // With no server to answer, the splash gets no config, yet it must still move on, to
        // StartActivity.
        AppHost.stopServer();
        AppHost.launch(SplashActivity.class);
        Activity next = AppHost.awaitNext(15000);
        assertNotNull(next);
        assertEquals(StartActivity.class, next.getClass());
        assertTrue(RoomDataHolder.rooms.isEmpty());
    }

    @Test
    public void emptyAppListsOpenStart() throws Exception {
        // A record whose app lists are empty goes to StartActivity rather than SkipActivity.
        Activity next = launch("data-empty.json");
        assertNotNull(next);
        assertEquals(StartActivity.class, next.getClass());
    }

    @Test
    public void recordWithoutAppListsStillSetsTheAdsAndOpensStart() throws Exception {
        // The ad provider is still read from the record even when it has no app lists.
        Activity next = launch("data-no-lists.json");
        assertNotNull(next);
        assertEquals(StartActivity.class, next.getClass());
        assertEquals("AM", new AppPrefs(next).getPri());
    }
}
