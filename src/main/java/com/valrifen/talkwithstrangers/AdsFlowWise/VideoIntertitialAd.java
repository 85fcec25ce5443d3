/*
 * Plays one house video ad chosen by the caller through the static AllIntertitial.videoAds list
 * and videoAdsPos index, which must be set before show(). onCreate fills in the app details,
 * starts the video and schedules the close control on the main looper. Only after that delay can
 * the user close it, either by tapping or through the closeFlag that the caller's back handler
 * checks. Closing only calls the OnCloseListener.
 */
package com.valrifen.talkwithstrangers.AdsFlowWise;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.valrifen.talkwithstrangers.R;
import com.valrifen.talkwithstrangers.SDK.VideoAd;

import unnamed.ImageRequestManager;

/**
 * Full-screen house video ad: plays AllIntertitial.videoAds[videoAdsPos] with the promoted app's
 * name, logo and description and a download button opening its appDownloadLink. After
 * videoSkipTime seconds the close control appears and AllIntertitial.closeFlag is set, which lets
 * the caller's back handler close it too. Nothing happens until show().
 */
public class VideoIntertitialAd extends Dialog {
    private OnCloseListener onCloseListener;
    /**
     * Read in onCreate, so setAnimationEnable must be called before show().
     */
    private boolean animation;

    public interface OnCloseListener {
        void onAdsCloseClick();
    }

    public VideoIntertitialAd(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_interstitial);
        // An index outside the list throws from List.get, so videoAdsPos must be in range.
        final VideoAd ad = AllIntertitial.videoAds.get(AllIntertitial.videoAdsPos);
        ((TextView) findViewById(R.id.video_app_name)).setText(ad.getAppName());
        ((TextView) findViewById(R.id.video_app_description)).setText(ad.getAppDescription());
        ImageView logo = findViewById(R.id.video_app_logo);
        // The logo loads in the background from the ad's logo address.
        ImageRequestManager.with(getContext()).load(ad.getAppLogo()).into(logo);
        findViewById(R.id.video_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download link is opened by whatever app handles ACTION_VIEW for that Uri.
                try {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getAppDownloadLink())));
                } catch (ActivityNotFoundException e) {
                    // If no app can open the link, the error is only logged and the dialog stays
                    // open.
                    e.printStackTrace();
                }
            }
        });

        VideoView video = findViewById(R.id.video_view);
        video.setVideoURI(Uri.parse(ad.getVideoUrl()));
        if (animation) {
            // The fade plays on the video view only, not on the whole dialog.
            video.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        }
        video.start();

        // Final so the delayed task can make it visible later.
        final View close = findViewById(R.id.ad_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the tap; the listener has to dismiss the dialog.
                onCloseListener.onAdsCloseClick();
            }
        });
        // Posted to the main looper because it changes a view.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                close.setVisibility(View.VISIBLE);
                // Set together with the visibility, so the back handler allows closing exactly
                // when the control appears.
                AllIntertitial.closeFlag = true;
            }
        }, Integer.parseInt(ad.getVideoSkipTime()) * 1000L);
    }

    /**
     * Fades the video in when the dialog opens.
     */
    public void setAnimationEnable(boolean enable) {
        animation = enable;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        onCloseListener = listener;
    }
}
