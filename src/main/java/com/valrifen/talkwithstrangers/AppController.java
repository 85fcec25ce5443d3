/*
 * Application subclass that holds app-wide state: a static reference to the running instance, a
 * socket.io client built on first use, and a video proxy cache built on first use under the
 * external cache directory. onCreate stores the instance and reads version info. registerDevice
 * later sends that version in a "Mini_App_register" event through the SocketManager that
 * initSocketManager initializes and connects, and onTerminate disconnects it.
 */
package com.valrifen.talkwithstrangers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;
import java.net.URISyntaxException;
import java.util.Random;

import org.json.JSONObject;

import io.socket.client.IO;
import io.socket.client.Socket;

import unnamed.ServerUrls;
import unnamed.SocketManager;
import unnamed.VersionInfo;

public class AppController extends Application {
    public VersionInfo versionInfo;
    public static Socket socket;
    public int registerState = 0;
    public int screenWidth;
    public boolean loggedIn = false;
    public Activity currentActivity;

    /**
     * Creates the client on the first call only. If SOCKET_URL cannot be parsed, the error is
     * printed and null is returned, and the next call tries again.
     */
    public static Socket getSocket() {
        if (socket == null) {
            try {
                socket = IO.socket(ServerUrls.SOCKET_URL);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        return socket;
    }

    /**
     * Returns the instance set in onCreate, which is null before onCreate runs.
     */
    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public boolean sdkReady;

    public HttpProxyCacheServer proxyCache;

    public static AppController mInstance;

    /**
     * Reaches the cache through the application context, so any Context from this app works; the
     * application object must be an AppController or the cast throws.
     */
    public static HttpProxyCacheServer getProxyCache(Context context) {
        AppController app = (AppController) context.getApplicationContext();
        HttpProxyCacheServer cache = app.proxyCache;
        if (cache == null) {
            cache = app.buildProxyCache();
            app.proxyCache = cache;
        }
        return cache;
    }

    public void initSocketManager(Context applicationContext) {
        SocketManager.getInstance().initialize();
        SocketManager.getInstance().setContext(applicationContext);
        SocketManager.getInstance().connect();
    }

    /**
     * Sets registerState to 1 before building the payload, so it stays 1 even when a later step
     * throws and the exception is only printed. versionInfo must already have been set by
     * onCreate.
     */
    public void registerDevice(final Socket socket) {
        try {
            AppController.getInstance().registerState = 1;
            String androidId =  Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            JSONObject data = new JSONObject();
            data.put("DeviceId", androidId);
            data.put("app_name", getString(R.string.app_name));
            data.put("package", "com.valrifen.talkwithstrangers");
            data.put("version", versionInfo.getVersion());
            data.put("d_type", "Android");
            data.put("kurento", "google1");

            JSONObject wrap = new JSONObject();
            wrap.put("en", "Mini_App_register");
            wrap.put("data", data);
            SocketManager.getInstance().emit(wrap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final HttpProxyCacheServer buildProxyCache() {
        HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(this);
        // getExternalCacheDir can return null when external storage is unavailable, and the File
        // constructor then treats "video-cache" as a relative path.
        builder.cacheDirectory(new File(getExternalCacheDir(), "video-cache"));
        return builder.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        new Random().nextInt(3000 + 1);
        versionInfo = new VersionInfo(this);
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated processes, so on devices this disconnect does
        // not run.
        SocketManager.getInstance().disconnect();
        super.onTerminate();
    }
}
