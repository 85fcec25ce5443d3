/*
 * Fills a banner slot through a three-step fallback: a Facebook ad, then an AdMob ad, then a
 * cross-promotion card built from Const.crossPlatformData. Each step starts only from the failure
 * callback of the step before it. Every success clears the container before adding its own view,
 * so the container ends up holding one ad. Ids are read from FbAdKeys and AllKeyList at call time.
 * showCard advances the shared counter Const.cnt on every call, so successive cards alternate
 * between the first two entries.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.valrifen.talkwithstrangers.AdsFlowWise.AllKeyList;
import com.valrifen.talkwithstrangers.AdsFlowWise.Const;
import com.valrifen.talkwithstrangers.AdsWithAdmobOnly.TemplateView;
import com.valrifen.talkwithstrangers.R;
import com.valrifen.talkwithstrangers.SDK.CrossPlatformDatum;

/**
 * The small banners of AllBannerAds when the served priority is "FB": the Facebook ad first, then
 * the AdMob one, then the cross-promotion card from Const.crossPlatformData.
 */
public class FbBannerHelper {

    /**
     * Reads FbAdKeys.appId at the moment of the call, so it passes whatever has been assigned by
     * then; before any assignment that is null.
     */
    public static void init() {
        SdkSetup.setApplicationId(FbAdKeys.appId);
        AdSettings.addTestDevice(AllKeyList.AM_Test_Device_Id);
    }

    /**
     * A 50 dp Facebook banner, then an AdMob adaptive banner, then the cust_banner card.
     */
    public static void showBanner(final Activity context, final ViewGroup container) {
        // The view is created before loading but attached only in onAdLoaded; until then the
        // container keeps its previous content.
        final AdView adView = new AdView(context, FbAdKeys.bannerId, AdSize.BANNER_HEIGHT_50);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // The failed view was never attached, so it is destroyed here before the slot is
                // handed to the AdMob fallback.
                adView.destroy();
                showAdMobBanner(context, container);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Clearing first drops any earlier ad or card, so only this banner remains.
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        }).build());
    }

    private static void showAdMobBanner(final Activity context, final ViewGroup container) {
        final AdMobBanner bannerView = new AdMobBanner(context);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The adaptive size is requested for the screen width in dp, which is widthPixels divided
        // by density and truncated; 1080 px at density 3.0 gives 360.
        bannerView.setAdSize(AdSizeUtil.getBannerSize(context, (int) (metrics.widthPixels / metrics.density)));
        bannerView.setAdUnitId(AllKeyList.AD_BANNER);
        bannerView.setAdListener(new AdMobListener() {
            @Override
            public void onAdLoaded() {
                container.removeAllViews();
                container.addView(bannerView);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Only a failure here reaches the card, and it uses cust_banner, which has no
                // secondary text.
                showCard(context, container, R.layout.cust_banner);
            }
        });
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice(AllKeyList.AM_Test_Device_Id);
        bannerView.loadAd(requestBuilder.build());
    }

    /**
     * A Facebook native banner 120 dp high, then the small AdMob template, then the cust_small
     * card. loading is hidden when a network ad shows.
     */
    public static void showNativeBanner(final Context context, final ViewGroup container, final ImageView loading) {
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(context, FbAdKeys.nativeBannerId);
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // The AdMob template comes next. loading stays visible until a network ad
                // succeeds, because the card path never hides it.
                showAdMobNative(context, container, loading);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                container.removeAllViews();
                container.addView(NativeBannerAdView.render(context, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120));
                container.setBackgroundResource(R.drawable.bg_ad);
                // Converts 5 dp to pixels, rounded to nearest: at density 2.75, 5 * 2.75 + 0.5 =
                // 14.25, which is cast to 14.
                int pixels = (int) (5 * context.getResources().getDisplayMetrics().density + 0.5f);
                container.setPadding(pixels, pixels, pixels, pixels);
                loading.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        }).build());
    }

    private static void showAdMobNative(final Context context, final ViewGroup container, final ImageView loading) {
        // Inflated with the container only for its layout params and not attached. It is added
        // when an ad arrives, so a failure leaves the container untouched for the card.
        final View templates = LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp, container, false);
        final TemplateView template = templates.findViewById(R.id.my_template_small);
        // The layout holds both template sizes; only the small one is bound, so the large one is
        // hidden.
        templates.findViewById(R.id.my_template_large).setVisibility(View.GONE);
        AdLoader.Builder builder = new AdLoader.Builder(context, AllKeyList.AM_NATIVE_BIG_HOME);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                container.removeAllViews();
                container.addView(templates);
                // The empty style keeps the template's own look, and it is set before the ad is
                // bound.
                template.setStyles(new NativeTemplateStyle.Builder().build());
                template.setNativeAd(unifiedNativeAd);
                loading.setVisibility(View.GONE);
            }
        });
        builder.withAdListener(new AdMobListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                showCard(context, container, R.layout.cust_small);
            }
        });
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice(AllKeyList.AM_Test_Device_Id);
        builder.build().loadAd(requestBuilder.build());
    }

    /**
     * The cust_banner or cust_small card for the next of the first two cross-promotion entries,
     * rotated through Const.cnt as in AllBannerAds; its button opens the app's store page.
     */
    private static void showCard(final Context context, ViewGroup container, int layout) {
        // Inflated against the container for layout params only; it replaces the container's
        // content at the end.
        View card = LayoutInflater.from(context).inflate(layout, container, false);
        // The counter flips before it is read. With cnt at 0 this call uses entry 1 and the next
        // call uses entry 0, so entries past the second are never shown.
        if (Const.cnt == 0) {
            Const.cnt = 1;
        } else {
            Const.cnt = 0;
        }
        // A one-entry list always yields entry 0, whatever the counter says. An empty list makes
        // get throw IndexOutOfBoundsException, so at least one entry must be present.
        final CrossPlatformDatum data = Const.crossPlatformData.get(Const.crossPlatformData.size() == 1 ? 0 : Const.cnt);
        ImageRequestManager.with(context).load(data.getLogo()).into(card.findViewById(R.id.icon));
        ((TextView) card.findViewById(R.id.primary)).setText(data.getAppName());
        // Only cust_small has a secondary text view; in cust_banner the lookup would find nothing.
        if (layout == R.layout.cust_small) {
            ((TextView) card.findViewById(R.id.secondary)).setText(data.getShortDiscription());
        }
        card.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no app can open the market link, the exception is caught and the tap does
                // nothing.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + data.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        container.removeAllViews();
        container.addView(card);
    }
}
