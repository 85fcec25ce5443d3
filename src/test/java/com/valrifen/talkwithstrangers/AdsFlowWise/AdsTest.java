package com.valrifen.talkwithstrangers.AdsFlowWise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrifen.talkwithstrangers.AppHost;
import com.valrifen.talkwithstrangers.R;
import com.valrifen.talkwithstrangers.SDK.AppPrefs;
import com.valrifen.talkwithstrangers.SDK.CrossPlatformDatum;
import com.valrifen.talkwithstrangers.SDK.VideoAd;
import com.valrifen.talkwithstrangers.basic.BeforeExitActivity;
import com.valrifen.talkwithstrangers.basic.MainMenuActivity;
import com.valrifen.talkwithstrangers.livecallmodul.ActivityScheduleCall;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final String IMG = new File("stubs/server/public/img").getAbsolutePath() + "/";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        Const.crossPlatformData = new ArrayList<>();
        Const.crossPlatformData.add(app("Cross Three", "com.example.cross.three", "logo3.png", "banner1.png"));
        Const.crossPlatformData.add(app("Promo Two", "com.example.promo.two", "logo2.png", "banner2.png"));
        Const.cnt = 0;
        Const.rcnt = 1;
        AllIntertitial.videoAds = new ArrayList<>();
        AllIntertitial.videoAdsPos = 0;
        AllIntertitial.closeFlag = false;
        FirstAm.FB_Flag_Load = FirstAm.Back_Load_Flag = false;
        FirstAm.FB_Interstitial_AD = null;
        FirstAm.AM_Interstitial_AD = null;
        FlowWiseAds.FB_Flag_Load = FlowWiseAds.Back_Load_Flag = FlowWiseAds.isVideoShowingAd = false;
        FlowWiseAds.FB_Interstitial_AD = null;
        FlowWiseAds.AM_Interstitial_AD = null;
        Beta_Priority.FB_Flag_Load = Beta_Priority.Back_Load_Flag = false;
        Beta_Priority.FB_Interstitial_AD = null;
        FB_Priority.FB_Flag_Load = FB_Priority.Back_Load_Flag = false;
        FB_Priority.FB_Interstitial_AD = null;
        FullScreenNativeFB.adLoaded = 0;
    }

    private static CrossPlatformDatum app(String name, String pkg, String logo, String banner) {
        CrossPlatformDatum d = new CrossPlatformDatum();
        d.setAppName(name);
        d.setPackageName(pkg);
        d.setShortDiscription("About " + name);
        d.setLogo(IMG + logo);
        d.setPromoBanner(IMG + banner);
        return d;
    }

    /** The served record's f_ads and pri, then Splash's loadAds and its 6 s wait before the next screen. */
    private void served(String fAds, String pri) {
        new AppPrefs(app).setF_ads(fAds);
        new AppPrefs(app).setPri(pri);
        AllIntertitial.loadAds(app);
        AppHost.run(300);
    }

    private static CrossPlatformDatum byName(CharSequence name) {
        for (CrossPlatformDatum d : Const.crossPlatformData) {
            if (d.getAppName().contentEquals(name)) return d;
        }
        throw new AssertionError("not a served app: " + name);
    }

    private static int width(View image) {
        return ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap().getWidth();
    }

    /** Enters a screen: the cust_int dialog shows a served app; install opens its store page; close dismisses. */
    private Activity enterWithPromotion(Class<? extends Activity> screen) {
        Activity activity = AppHost.launch(screen);
        AppHost.run(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(screen.getSimpleName() + ": no promotion", dialog);
        assertTrue(dialog.isShowing());
        assertEquals(activity, AppHost.owner(dialog));
        CrossPlatformDatum d = byName(((TextView) dialog.findViewById(R.id.native_ad_title)).getText());
        assertEquals(d.getShortDiscription(), ((TextView) dialog.findViewById(R.id.native_ad_social_context)).getText().toString());
        assertEquals(96, width(dialog.findViewById(R.id.native_ad_icon)));
        assertEquals(640, width(dialog.findViewById(R.id.native_ad_media)));
        dialog.findViewById(R.id.native_ad_call_to_action).performClick();
        assertEquals("market://details?id=" + d.getPackageName(),
                shadowOf(app).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.ImgClose).performClick();
        assertFalse(dialog.isShowing());
        return activity;
    }

    /** The card in the container shows one served app: its name, its description where the card has one, its logo. */
    private static void assertCard(View container, int extraText) {
        TextView name = container.findViewById(R.id.primary);
        assertNotNull("no card", name);
        CrossPlatformDatum d = byName(name.getText());
        if (extraText != 0) {
            assertEquals(d.getShortDiscription(), ((TextView) container.findViewById(extraText)).getText().toString());
        }
        assertEquals(96, width(container.findViewById(R.id.icon)));
        container.findViewById(R.id.cta).performClick();
        assertEquals("market://details?id=" + d.getPackageName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    /** Every screen entry shows the promotion and every banner its card (showAds, diffAds, both Small_Banner, Large_Banner). */
    private void promotionAndCardsOnEveryScreen() {
        Activity schedule = enterWithPromotion(ActivityScheduleCall.class);
        assertCard(schedule.findViewById(R.id.ban), 0);
        assertNull(schedule.findViewById(R.id.ban).findViewById(R.id.secondary));
        assertCard(schedule.findViewById(R.id.MainContainer), R.id.secondary);
        Activity menu = enterWithPromotion(MainMenuActivity.class);
        assertCard(menu.findViewById(R.id.MainContainer), R.id.body);
        assertEquals(640, width(menu.findViewById(R.id.MainContainer).findViewById(R.id.media_view)));
        enterWithPromotion(BeforeExitActivity.class);
    }

    @Test
    public void amPriorityFallsBackToThePromotionAndCards() {
        served("on", "AM");
        promotionAndCardsOnEveryScreen();
    }

    @Test
    public void fbPriorityFallsBackToThePromotionAndCards() {
        served("on", "FB");
        promotionAndCardsOnEveryScreen();
    }

    @Test
    public void otherPriorityShowsThePromotionAndCardsWithoutAskingNetworks() {
        served("on", "ST");
        promotionAndCardsOnEveryScreen();
    }

    @Test
    public void adsOffShowsNothing() {
        served("off", "AM");
        Activity schedule = AppHost.launch(ActivityScheduleCall.class);
        Activity menu = AppHost.launch(MainMenuActivity.class);
        AppHost.launch(BeforeExitActivity.class);
        AppHost.run(500);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(schedule.findViewById(R.id.primary));
        assertNull(menu.findViewById(R.id.primary));
        assertNotNull(menu.findViewById(R.id.img_square));
    }

    @Test
    public void videoAdsShowTheHouseVideoUntilClosedAfterItsSkipTime() {
        for (String name : new String[] {"sample", "sample2"}) {
            VideoAd ad = new VideoAd();
            ad.setAppName("Video " + name);
            ad.setAppDescription("Watch " + name);
            ad.setAppLogo(IMG + "logo1.png");
            ad.setVideoUrl(new File("stubs/server/public/video/" + name + ".mp4").getAbsolutePath());
            ad.setVideoSkipTime("1");
            ad.setAppDownloadLink("market://details?id=com.example." + name);
            AllIntertitial.videoAds.add(ad);
        }
        served("off", "AM");
        Activity menu = AppHost.launch(MainMenuActivity.class);
        AppHost.run(200);
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video instanceof VideoIntertitialAd && video.isShowing());
        assertTrue(AppHost.texts(menu).containsAll(java.util.List.of("Video sample", "Watch sample")));
        View close = video.findViewById(R.id.ad_close);
        assertEquals(View.GONE, close.getVisibility());
        video.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue("back before the skip time closed it", video.isShowing());
        video.findViewById(R.id.video_download).performClick();
        assertEquals("market://details?id=com.example.sample", shadowOf(app).getNextStartedActivity().getDataString());
        AppHost.run(1100);
        assertEquals(View.VISIBLE, close.getVisibility());
        assertTrue(AllIntertitial.closeFlag);
        close.performClick();
        assertFalse(video.isShowing());
        assertEquals(1, AllIntertitial.videoAdsPos);
        AppHost.launch(MainMenuActivity.class);
        AppHost.run(200);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.video_app_name)).getText().toString().equals("Video sample2"));
    }
}
