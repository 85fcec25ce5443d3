/*
 * Robolectric tests of the ad flows, which expect every network request to go unfilled so that
 * each show falls through to the local fallbacks. Before each test, reset puts all shared static
 * ad state back to its starting values, because those statics would otherwise carry over between
 * tests. served stores the f_ads and pri preferences and starts loading. Screens are then launched
 * through AppHost, and the tests check the promotion dialog, the cross-promotion cards and the
 * store intents they fire. A shared counting listener tallies how often a flow reports its ad
 * closed.
 */
package com.valrifen.talkwithstrangers.AdsFlowWise;

import static org.junit.Assert.*;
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

import com.facebook.ads.NativeAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AdsCloseListener;
import unnamed.InterstitialAds;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Absolute prefix for the local image files that the served entries point at; the width
     * assertions below depend on the bitmaps decoded from these files.
     */
    private static final String IMG = new File("stubs/server/public/img/").getAbsolutePath() + "/";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Two entries give the alternating counter two choices. Under showCard's flip-before-read
        // rule, cnt at 0 means the first card drawn uses the second entry.
        Const.crossPlatformData = new ArrayList<>();
        Const.crossPlatformData.add(app("Cross Three", "com.example.cross.three", "logo3.png", "banner1.png"));
        Const.crossPlatformData.add(app("Promo Two", "com.example.promo.two", "logo2.png", "banner2.png"));
        Const.cnt = 0; Const.rcnt = 1;
        AllIntertitial.videoAds = new ArrayList<>();
        AllIntertitial.videoAdsPos = 0; AllIntertitial.closeFlag = false;
        // A fresh process: no request made, no ad object yet (the first-failure windows of 4.3).
        FirstAm.FB_Flag_Load = FlowWiseAds.FB_Flag_Load = FlowWiseAds.isVideoShowingAd = false;
        Beta_Priority.FB_Flag_Load = FB_Priority.FB_Flag_Load = false;
        FirstAm.FB_Interstitial_AD = FlowWiseAds.FB_Interstitial_AD = null;
        Beta_Priority.FB_Interstitial_AD = FB_Priority.FB_Interstitial_AD = null;
        FirstAm.AM_Interstitial_AD = FlowWiseAds.AM_Interstitial_AD = null;
        FullScreenNativeFB.adLoaded = 0;
        FirstAm.Back_Load_Flag = FlowWiseAds.Back_Load_Flag = Beta_Priority.Back_Load_Flag = false;
        FB_Priority.Back_Load_Flag = AlterNative_Ads.BackPressedLoadedFlag = false;
        AlterNative_Ads.LoadedFlag = InterstitialAds.adRequested = false;
        closes = 0;
    }

    private int closes;
    /**
     * Every flow under test reports its close through this listener, so closes counts those
     * reports.
     */
    private final AdsCloseListener counting = () -> closes++;

    private static Activity screen() {
        // A bare activity, created and resumed, that hosts shows needing no screen of the app.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static CrossPlatformDatum app(String name, String pkg, String logo, String banner) {
        CrossPlatformDatum d = new CrossPlatformDatum();
        // The description is derived from the name, so an assertion can check it after finding the
        // entry by its shown name.
        d.appName = name; d.packageName = pkg; d.shortDiscription = "About " + name;
        d.logo = IMG + logo; d.promoBanner = IMG + banner;
        return d;
    }

    /** The served f_ads/pri, Splash's loadAds and its wait before the next screen. */
    private void served(String fAds, String pri) {
        AppPrefs prefs = new AppPrefs(app);
        prefs.setF_ads(fAds);
        prefs.setPri(pri);
        AllIntertitial.loadAds(app);
        AppHost.run(300);
    }

    private static CrossPlatformDatum byName(CharSequence name) {
        // orElseThrow fails the test when the shown name matches no served entry, so a successful
        // lookup also proves the text came from the served data.
        return Const.crossPlatformData.stream().filter(d -> d.appName.contentEquals(name)).findFirst().orElseThrow();
    }

    private static int width(View image) {
        // The casts expect a BitmapDrawable inside an ImageView; any other view or drawable fails
        // the test with ClassCastException.
        return ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap().getWidth();
    }

    /** cust_int shows a served app (texts, images); install opens its store page; close dismisses. */
    private Activity enterWithPromotion(Class<? extends Activity> screen) {
        Activity activity = AppHost.launch(screen);
        AppHost.run(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(screen.getSimpleName() + ": no promotion", dialog != null && dialog.isShowing());
        // The dialog must belong to the screen just launched, not to one left over from earlier.
        assertEquals(activity, AppHost.owner(dialog));
        CrossPlatformDatum d = byName(((TextView) dialog.findViewById(R.id.native_ad_title)).getText());
        assertEquals(d.getShortDiscription(), ((TextView) dialog.findViewById(R.id.native_ad_social_context)).getText().toString());
        assertEquals(96, width(dialog.findViewById(R.id.native_ad_icon)));
        assertEquals(640, width(dialog.findViewById(R.id.native_ad_media)));
        dialog.findViewById(R.id.native_ad_call_to_action).performClick();
        assertStarted("market://details?id=" + d.getPackageName());
        dialog.findViewById(R.id.ImgClose).performClick();
        assertFalse(dialog.isShowing());
        return activity;
    }

    /** The card shows one served app: name, description (if any), logo, store link. */
    private void assertCard(View container, int extraText) {
        TextView name = container.findViewById(R.id.primary);
        assertNotNull("no card", name);
        CrossPlatformDatum d = byName(name.getText());
        // Zero skips the description check, for cards such as cust_banner that show no
        // description.
        if (extraText != 0) {
            assertEquals(d.getShortDiscription(), ((TextView) container.findViewById(extraText)).getText().toString());
        }
        assertEquals(96, width(container.findViewById(R.id.icon)));
        container.findViewById(R.id.cta).performClick();
        assertStarted("market://details?id=" + d.getPackageName());
    }

    private void assertStarted(String uri) {
        // getNextStartedActivity removes the intent it returns, so each check consumes one started
        // activity. If nothing was started it returns null, and the getDataString call throws.
        assertEquals(uri, shadowOf(app).getNextStartedActivity().getDataString());
    }

    /** showAds, diffAds, both Small_Banner and Large_Banner end in cust_int and the three cards. */
    private void promotionAndCardsOnEveryScreen() {
        Activity schedule = enterWithPromotion(ActivityScheduleCall.class);
        // The schedule screen has two slots: ban holds the banner card without a secondary text,
        // and MainContainer holds the small card with one.
        assertCard(schedule.findViewById(R.id.ban), 0);
        assertNull(schedule.findViewById(R.id.ban).findViewById(R.id.secondary));
        assertCard(schedule.findViewById(R.id.MainContainer), R.id.secondary);
        Activity menu = enterWithPromotion(MainMenuActivity.class);
        // The menu's card shows its description in body and a media image, which is checked by
        // width.
        assertCard(menu.findViewById(R.id.MainContainer), R.id.body);
        assertEquals(640, width(menu.findViewById(R.id.MainContainer).findViewById(R.id.media_view)));
        enterWithPromotion(BeforeExitActivity.class);
    }

    @Test
    public void amPriorityFallsBackToThePromotionAndCards() {
        // With AM priority the AdMob requests also go unfilled, so the promotion and cards still
        // appear.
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
        // A priority that is neither AM nor FB must reach the promotion and cards as well.
        served("on", "ST");
        promotionAndCardsOnEveryScreen();
    }

    @Test
    public void adsOffShowsNothing() {
        // With ads off and no video ads served, no screen may open a dialog or fill a card.
        served("off", "AM");
        Activity schedule = AppHost.launch(ActivityScheduleCall.class);
        Activity menu = AppHost.launch(MainMenuActivity.class);
        AppHost.launch(BeforeExitActivity.class);
        AppHost.run(500);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(schedule.findViewById(R.id.primary));
        assertNull(menu.findViewById(R.id.primary));
    }

    /** Each flow's show, taken while its first request is still pending, offers the promotion. */
    private List<Consumer<Activity>> showsWithAPendingRequest() {
        // Each entry loads with "true" and shows with "false" right away, so the show finds its
        // request still pending. Entry 5 is the InterstitialAds flow, which the store-link test
        // reuses.
        return List.of(
                a -> { FB_Priority.load_Interstitial_Ads(a, "true"); FB_Priority.Show_Interstitial_Ads(a, "false", counting); },
                a -> { FirstAm.load_Interstitial_Ads(a, "true"); FirstAm.Show_Interstitial_Ads(a, "false", counting); },
                a -> { Beta_Priority.load_Interstitial_Ads(a, "true"); Beta_Priority.Show_Interstitial_Ads(a, "false", counting); },
                a -> { FlowWiseAds.load_Interstitial_Ads(a, "true"); FlowWiseAds.Show_Interstitial_Ads(a, "false", counting); },
                a -> { AlterNative_Ads.LoadInterstitialAd(a, "true"); AlterNative_Ads.ShowInterstitialAd(a, "false", counting); },
                a -> { InterstitialAds.initAds(a, "true"); InterstitialAds.showAd(a, "false", counting); });
    }

    @Test
    public void closingThePromotionByButtonOrBackLetsTheCallerGoOn() {
        // Alternates the close button and the back key across the six flows, so each way of
        // closing is exercised three times.
        boolean back = false;
        for (Consumer<Activity> show : showsWithAPendingRequest()) {
            int before = closes;
            show.accept(screen());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue("no promotion", dialog != null && dialog.isShowing());
            // No close is reported while the promotion is still open.
            assertEquals(before, closes);
            if (back) {
                dialog.onBackPressed();
            } else {
                dialog.findViewById(R.id.ImgClose).performClick();
            }
            back = !back;
            AppHost.run(100);
            assertFalse(dialog.isShowing());
            // Closing either way reports exactly one close.
            assertEquals(before + 1, closes);
        }
    }

    @Test
    public void storeLinksWithoutAStoreAppDoNothing() {
        served("on", "AM");
        // Makes Robolectric throw ActivityNotFoundException when no activity matches an intent, as
        // on a device without a store app.
        shadowOf(app).checkActivities(true);
        Activity schedule = AppHost.launch(ActivityScheduleCall.class);
        AppHost.run(300);
        // Three store links are tapped: the promotion dialog's, the small card's and the
        // InterstitialAds promotion's. None of them may start anything or let the exception
        // escape.
        ShadowDialog.getLatestDialog().findViewById(R.id.native_ad_call_to_action).performClick();
        schedule.findViewById(R.id.MainContainer).findViewById(R.id.cta).performClick();
        showsWithAPendingRequest().get(5).accept(schedule);
        ShadowDialog.getLatestDialog().findViewById(R.id.native_ad_call_to_action).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void showAfterEverySourceFailedLetsTheCallerGoOn() {
        Activity screen = screen();
        FirstAm.load_Interstitial_Ads(screen, "true");
        Beta_Priority.load_Interstitial_Ads(screen, "true");
        FB_Priority.load_Interstitial_Ads(screen, "true");
        // Lets all three requests fail before any show, so each show finds every source exhausted.
        AppHost.run(300);
        FirstAm.Show_Interstitial_Ads(screen, "false", counting);
        Beta_Priority.Show_Interstitial_Ads(screen, "false", counting);
        FB_Priority.Show_Interstitial_Ads(screen, "false", counting);
        // Each of the three shows reports one close even though it has nothing to display.
        assertEquals(3, closes);
    }

    @Test
    public void backWithoutAReadyBackAdFinishesEveryScreen() {
        // AlterNative_Ads has its own back method; the other flows share back_Ads_WithCounter.
        List<BiConsumer<Activity, Boolean>> flows = List.of(
                (a, load) -> { if (load) FirstAm.load_Interstitial_Ads(a, "true"); FirstAm.back_Ads_WithCounter(a); },
                (a, load) -> { if (load) Beta_Priority.load_Interstitial_Ads(a, "true"); Beta_Priority.back_Ads_WithCounter(a); },
                (a, load) -> { if (load) FB_Priority.load_Interstitial_Ads(a, "true"); FB_Priority.back_Ads_WithCounter(a); },
                (a, load) -> { if (load) FlowWiseAds.load_Interstitial_Ads(a, "true"); FlowWiseAds.back_Ads_WithCounter(a); },
                (a, load) -> { if (load) AlterNative_Ads.LoadInterstitialAd(a, "true"); AlterNative_Ads.BackPressWithAlternate(a); });
        for (BiConsumer<Activity, Boolean> flow : flows) {
            // The first press comes before any request, the others after a request went unfilled.
            for (int press = 0; press < 3; press++) {
                Activity screen = screen();
                // Only press 1 starts a load. Press 2 inherits the flow's static state from it,
                // because reset runs once per test, not once per press.
                flow.accept(screen, press == 1);
                // Every press must finish the screen, whether or not a request was made.
                assertTrue("press " + press, screen.isFinishing());
                AppHost.run(100);
            }
        }
    }

    @Test
    public void aFailTaggedShowDoesNotReportItsClose() {
        Activity screen = screen();
        // Marking a native ad as loaded lets Beta_Priority show FullScreenNativeFB without any
        // network request.
        FullScreenNativeFB.adLoaded = 1;
        FullScreenNativeFB.nativeAd = new NativeAd(screen, "native");
        Beta_Priority.load_Interstitial_Ads(screen, "true");
        // The "Fail" tag must keep the flow from reporting the close, so the count stays 0.
        Beta_Priority.Show_Interstitial_Ads(screen, "Fail", counting);
        AppHost.run(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FullScreenNativeFB && dialog.isShowing());
        dialog.findViewById(R.id.ad_close).performClick();
        AppHost.run(100);
        assertFalse(dialog.isShowing());
        assertEquals(0, closes);
    }

    @Test
    public void videoAdsShowTheHouseVideoUntilClosedAfterItsSkipTime() {
        for (String name : new String[] {"sample", "sample2"}) {
            VideoAd ad = new VideoAd();
            ad.appName = "Video " + name; ad.appDescription = "Watch " + name; ad.appLogo = IMG + "logo1.png";
            ad.videoUrl = new File("stubs/server/public/video/" + name + ".mp4").getAbsolutePath();
            // A skip time of "1" keeps the close button hidden until about 1000 ms have passed;
            // the AppHost.run(1100) below gets past that point.
            ad.videoSkipTime = "1"; ad.appDownloadLink = "market://details?id=com.example." + name;
            AllIntertitial.videoAds.add(ad);
        }
        // Ads are off, yet the served video ads must still show.
        served("off", "AM");
        Activity menu = AppHost.launch(MainMenuActivity.class);
        AppHost.run(200);
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video instanceof VideoIntertitialAd && video.isShowing());
        assertTrue(AppHost.texts(menu).containsAll(List.of("Video sample", "Watch sample")));
        View close = video.findViewById(R.id.ad_close);
        assertEquals(View.GONE, close.getVisibility());
        // A back key pressed before the skip time must not close the video.
        video.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue("back before the skip time closed it", video.isShowing());
        video.findViewById(R.id.video_download).performClick();
        assertStarted("market://details?id=com.example.sample");
        AppHost.run(1100);
        assertEquals(View.VISIBLE, close.getVisibility());
        // closeFlag must be true once the close button is offered.
        assertTrue(AllIntertitial.closeFlag);
        close.performClick();
        assertFalse(video.isShowing());
        // Closing advances the position to 1, so the next launch shows the second video.
        assertEquals(1, AllIntertitial.videoAdsPos);
        AppHost.launch(MainMenuActivity.class);
        AppHost.run(200);
        assertTrue(AppHost.texts(AppHost.current()).contains("Video sample2"));
    }
}
