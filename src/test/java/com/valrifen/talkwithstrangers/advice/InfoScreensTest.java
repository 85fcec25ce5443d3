/*
 * Checks the advice info screens. For each table row it launches the screen fresh, clicks one
 * button, lets the looper run, and compares the recorded start intent with the expected class. It
 * also requires that the screen stays open after the click. A second test checks that the join
 * text on certain screens has an animation set once launched. Before each test, the ad state and
 * the recorded intents are reset, so the next intent taken belongs to the click just made.
 */
package com.valrifen.talkwithstrangers.advice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valrifen.talkwithstrangers.AdsFlowWise.AllIntertitial;
import com.valrifen.talkwithstrangers.AppHost;
import com.valrifen.talkwithstrangers.LiveVideoCall.LiveVideoCall.ConnectActivity;
import com.valrifen.talkwithstrangers.R;
import com.valrifen.talkwithstrangers.SDK.AppPrefs;
import com.valrifen.talkwithstrangers.random.SelectRoomActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 6: every button of every info screen opens the screen the code names; the join text blinks. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    /**
     * Each row holds the screen to launch, the id of the view to click, and the activity class its
     * start intent must name.
     */
    private static final Object[][] BUTTONS = {
            {MenuActivity.class, R.id.btn1, LiveVideoChatAppActivity.class},
            {MenuActivity.class, R.id.btn2, MambaLiveStreamActivity.class},
            {MenuActivity.class, R.id.btn3, MogoLiveVideoChatActivity.class},
            {MenuActivity.class, R.id.btn4, LiveChatDownloadActivity.class},
            {MenuActivity.class, R.id.txtjoinLive, LiveChatDownloadActivity.class},
            {MenuActivity.class, R.id.txtjoinVideo, LiveVideoChatAppActivity.class},
            {LiveVideoChatAppActivity.class, R.id.btn1, MogoLiveVideoChatActivity.class},
            {LiveVideoChatAppActivity.class, R.id.btn2, VLiveStreamLiveVideoActivity.class},
            {LiveVideoChatAppActivity.class, R.id.btn3, VoovLiveStreamActivity.class},
            {MambaLiveStreamActivity.class, R.id.backbuttoninfo, SelectRoomActivity.class},
            {MogoLiveVideoChatActivity.class, R.id.btn2, VLiveStreamLiveVideoActivity.class},
            {LiveChatDownloadActivity.class, R.id.btn1, SelectRoomActivity.class},
            {LiveChatDownloadActivity.class, R.id.btn2, SelectRoomActivity.class},
            {LiveChatDownloadActivity.class, R.id.btn3, SelectRoomActivity.class},
            {LiveChatDownloadActivity1.class, R.id.btn1, ConnectActivity.class},
            {LiveChatDownloadActivity1.class, R.id.btn2, ConnectActivity.class},
            {LiveChatDownloadActivity1.class, R.id.btn3, ConnectActivity.class},
            {VLiveStreamLiveVideoActivity.class, R.id.btn3, SelectRoomActivity.class},
            {VliveVideoStreamActivity.class, R.id.btn1, MogoLiveVideoChatActivity.class},
            {VliveVideoStreamActivity.class, R.id.btn2, VLiveStreamLiveVideoActivity.class},
            {MogoLiveHotGirlActivity.class, R.id.btn1, MogoLiveVideoChatActivity.class},
            {MogoLiveHotGirlActivity.class, R.id.btn3, VoovLiveStreamActivity.class},
    };

    /** The screens whose join text blinks. */
    private static final Class<?>[] BLINKING = {
            LiveVideoChatAppActivity.class, LiveChatDownloadActivity.class, LiveChatDownloadActivity1.class};

    @Before
    public void reset() {
        // The interstitial video list and the f_ads preference are shared static and stored state;
        // both are reset so every row runs in the same ad state.
        AllIntertitial.videoAds = new ArrayList<>();
        new AppPrefs(RuntimeEnvironment.getApplication()).setF_ads("off");
        // Clears start intents left from earlier tests, so the first intent read comes from this
        // test.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void everyButtonOpensTheScreenItNames() {
        for (Object[] row : BUTTONS) {
            // launch() clears the host's stack, so every row starts from a single fresh screen.
            Activity screen = AppHost.launch(((Class<?>) row[0]).asSubclass(Activity.class));
            // The failure label reads like "MenuActivity btn1", from the class name and the id's
            // resource entry name.
            String what = ((Class<?>) row[0]).getSimpleName() + " " + screen.getResources().getResourceEntryName((int) row[1]);
            screen.findViewById((int) row[1]).performClick();
            // Lets any work the click posted run before the intent is read.
            AppHost.run(50);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(what, intent);
            assertEquals(what, ((Class<?>) row[2]).getName(), intent.getComponent().getClassName());
            // The source screen must still be open after starting the next screen.
            assertFalse(what, screen.isFinishing());
        }
        // The dead-end screen opens and stays.
        assertFalse(AppHost.launch(VoovLiveStreamActivity.class).isFinishing());
    }

    @Test
    public void theJoinTextBlinks() {
        // Only checks that some animation is attached to the view after launch, not which kind.
        for (Class<?> type : BLINKING) {
            Activity screen = AppHost.launch(type.asSubclass(Activity.class));
            View join = screen.findViewById(R.id.txtjoinDownload);
            assertNotNull(type.getSimpleName(), join.getAnimation());
        }
    }
}
