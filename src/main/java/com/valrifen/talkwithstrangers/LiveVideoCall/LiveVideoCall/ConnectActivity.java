/*
 * Plays the stranger videos one at a time through the HTTP proxy cache. onCreate wires the buttons
 * and plays the current video, nextVideo bumps the shared counter, and playVideo wraps that
 * counter, resolves the cached URL off the main thread and starts playback back on the main
 * thread. Because the counter lives in CommonClass, the position carries over between visits to
 * this screen.
 */
package com.valrifen.talkwithstrangers.LiveVideoCall.LiveVideoCall;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.danikula.videocache.HttpProxyCacheServer;
import com.valrifen.talkwithstrangers.AppController;
import com.valrifen.talkwithstrangers.LiveVideoCall.utils.CommonClass;

import unnamed.BaseActivity;
import unnamed.VideoLayoutBinding;
import unnamed.VideoLayoutBindingImpl;

/**
 * The call screen: plays the served stranger video CommonClass.videos[CommonClass.videocounter]
 * through the video proxy cache. startImage moves on to the next video, endImage leaves.
 */
public class ConnectActivity extends BaseActivity {
    private VideoLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoLayoutBindingImpl.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.startImage.setOnClickListener(v -> nextVideo());
        binding.endImage.setOnClickListener(v -> finish());
        playVideo();
    }

    /**
     * Advances the shared counter; playVideo wraps it back to the first video after the last.
     */
    public void nextVideo() {
        CommonClass.videocounter++;
        playVideo();
    }

    /**
     * Fetches the current video through the cache on a background thread and starts it on the
     * main thread, unless the counter has moved on meanwhile.
     */
    public void playVideo() {
        // With no videos there is nothing to play, and the modulo below would divide by zero.
        if (CommonClass.videos.isEmpty()) {
            return;
        }
        // Wraps the counter into range: with 3 videos, a counter of 3 becomes 0.
        CommonClass.videocounter %= CommonClass.videos.size();
        // Captured so that a result arriving after the counter moved on can be recognised and
        // dropped.
        final int position = CommonClass.videocounter;
        final String url = CommonClass.videos.get(position);
        final HttpProxyCacheServer proxyCache = AppController.getProxyCache(this);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // Resolving the proxy URL happens on this thread, not on the main thread.
            String localUrl = proxyCache.getProxyUrl(url);
            mainHandler.post(() -> {
                // Example: two quick taps move the counter from 0 to 2; the result for position 1
                // comes back, fails the check and is ignored. Results arriving after finish() are
                // ignored too.
                if (position == CommonClass.videocounter && !isFinishing()) {
                    binding.videoView.setVideoURI(Uri.parse(localUrl));
                    binding.videoView.start();
                }
            });
        }).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets AppController know which screen is in front.
        AppController.getInstance().currentActivity = this;
    }
}
