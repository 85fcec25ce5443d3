/*
 * Robolectric tests for the live-room path. Rooms served through the splash config appear in
 * SelectRoomActivity, a room screen's btn1 opens ConnectActivity, and that screen plays videos it
 * has downloaded into a cache folder. assertPlays checks the played URI against the bytes of the
 * server's own public file and requires playback to have started. reset empties the static room
 * and video lists, rewinds the video counter and turns ads off, so every test starts with nothing
 * served.
 */
package com.valrifen.talkwithstrangers.random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.VideoView;

import com.valrifen.talkwithstrangers.AdsFlowWise.AllIntertitial;
import com.valrifen.talkwithstrangers.AppHost;
import com.valrifen.talkwithstrangers.LiveVideoCall.LiveVideoCall.ConnectActivity;
import com.valrifen.talkwithstrangers.LiveVideoCall.utils.CommonClass;
import com.valrifen.talkwithstrangers.R;
import com.valrifen.talkwithstrangers.SDK.AppPrefs;
import com.valrifen.talkwithstrangers.advice.LiveChatDownloadActivity;
import com.valrifen.talkwithstrangers.advice.LiveChatDownloadActivity1;
import com.valrifen.talkwithstrangers.basic.MainMenuActivity;
import com.valrifen.talkwithstrangers.basic.SplashActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import unnamed.RoomDataHolder;

@RunWith(RobolectricTestRunner.class)
public class RoomsTest {
    @Before
    public void reset() {
        RoomDataHolder.rooms.clear();
        CommonClass.videos.clear();
        // Starting at 0 is why the first video played is the first one in the list.
        CommonClass.videocounter = 0;
        AllIntertitial.videoAds = new ArrayList<>();
        AppPrefs prefs = new AppPrefs(RuntimeEnvironment.getApplication());
        prefs.setF_ads("off");
        AppHost.setUpDevice();
    }

    /** Job 7: main menu → live → the served rooms → a room → btn1 → the call screen plays the first served video. */
    @Test
    public void servedRoomsLeadToTheCallScreen() throws Exception {
        AppHost.startServer("data.json");
        AppHost.launch(SplashActivity.class);
        assertNotNull(AppHost.awaitNext(15000));
        // Each call removes one started intent, and the loop ends at null, so the queue is empty
        // before the menu is launched.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the Splash flow opened meanwhile are not followed here
        }
        // By now the rooms loaded by the splash sit in RoomDataHolder, so the menu is opened
        // directly.
        MainMenuActivity menu = AppHost.launch(MainMenuActivity.class);
        menu.findViewById(R.id.btnlive).performClick();
        Activity select = AppHost.next();
        assertEquals(SelectRoomActivity.class, select.getClass());
        // Gives the room list time to fill before its texts are read.
        AppHost.run(200);
        assertTrue(AppHost.texts(select).containsAll(Arrays.asList("Lobby", "Music", "Travel")));
        assertEquals(View.GONE, select.findViewById(R.id.txtNoRooms).getVisibility());

        ListView list = select.findViewById(R.id.listRooms);
        // Taps the second visible row; any room is expected to lead to LiveChatDownloadActivity1.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Activity room = AppHost.next();
        assertEquals(LiveChatDownloadActivity1.class, room.getClass());
        room.findViewById(R.id.btn1).performClick();
        Activity connect = AppHost.next();
        assertEquals(ConnectActivity.class, connect.getClass());
        assertPlays(connect.findViewById(R.id.videoView), "sample.mp4");
    }

    /** Job 8: next plays the second served video, then wraps to the first; end closes the call screen. */
    @Test
    public void callScreenStepsThroughTheServedVideosAndEnds() throws Exception {
        AppHost.startServer("data.json");
        // Videos are put in place by hand, with no splash run; assertPlays checks only the file
        // name suffix and the bytes.
        CommonClass.videos.addAll(Arrays.asList("http://sdk.example/video/sample.mp4", "http://sdk.example/video/sample2.mp4"));
        Activity room = AppHost.launch(LiveChatDownloadActivity1.class);
        room.findViewById(R.id.btn1).performClick();
        Activity connect = AppHost.next();
        VideoView video = connect.findViewById(R.id.videoView);
        assertPlays(video, "sample.mp4");
        // Each tap moves to the next video; after the last one it wraps back to the first.
        connect.findViewById(R.id.startImage).performClick();
        assertPlays(video, "sample2.mp4");
        connect.findViewById(R.id.startImage).performClick();
        assertPlays(video, "sample.mp4");

        // Ending closes the call screen and leaves the room screen current.
        connect.findViewById(R.id.endImage).performClick();
        assertTrue(connect.isFinishing());
        assertEquals(room, AppHost.current());
    }

    /** Without a config answer there are no rooms: live only shows the toast; the room list shows its empty text. */
    @Test
    public void withoutServedRoomsLiveShowsTheToastAndTheListItsEmptyText() {
        // With no server, the menu never receives rooms.
        AppHost.stopServer();
        MainMenuActivity menu = AppHost.launch(MainMenuActivity.class);
        AppHost.run(200);
        menu.findViewById(R.id.btnlive).performClick();
        AppHost.run(100);
        assertEquals("No Data Found,Please Relaunch Your Application", ShadowToast.getTextOfLatestToast());
        // Only the toast appears; no screen opens.
        assertNull(AppHost.next());

        // This room screen opens the room list even when there are no rooms, and the list then
        // shows its empty text.
        LiveChatDownloadActivity download = AppHost.launch(LiveChatDownloadActivity.class);
        download.findViewById(R.id.btn1).performClick();
        Activity select = AppHost.next();
        assertEquals(SelectRoomActivity.class, select.getClass());
        AppHost.run(200);
        assertEquals(View.VISIBLE, select.findViewById(R.id.txtNoRooms).getVisibility());
        assertTrue(AppHost.texts(select).contains("No rooms"));
    }

    /** The video view plays the cached copy of the served file of that name. */
    private static void assertPlays(VideoView video, String name) throws Exception {
        // Gives the download and the start of playback time to finish.
        AppHost.run(1500);
        Uri uri = Uri.parse(shadowOf(video).getVideoURIString());
        // A file scheme shows that a local copy is played rather than the remote address.
        assertEquals("file", uri.getScheme());
        File cached = new File(uri.getPath());
        File cacheDir = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "video-cache");
        // Both sides are canonicalized, so relative paths or links to the same folder still
        // compare equal.
        assertEquals(cacheDir.getCanonicalFile(), cached.getParentFile().getCanonicalFile());
        // The cached name has a prefix followed by an underscore; only the suffix is fixed.
        assertTrue(cached.getName().endsWith("_" + name));
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/public/video/" + name).toPath()),
                Files.readAllBytes(cached.toPath()));
        // The view must be playing, not merely have its URI set.
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }
}
