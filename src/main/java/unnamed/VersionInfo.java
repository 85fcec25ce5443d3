/*
 * Reads the installed version name and keeps values the backend supplies: the id and the RTC
 * address on this instance, and the socket address in the static ServerUrls.SOCKET_URL.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version and the addresses and id that the backend hands out.
 */
public class VersionInfo {
    private final Context context;
    private String id;
    private String rtcServerUrl;

    public VersionInfo(Context context) {
        this.context = context;
    }

    public String getVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string, not null, when the package information cannot be found.
            return "";
        }
    }

    public String getConfigUrl() {
        return "http://sdk.example/config";
    }

    /**
     * The served socket server; the socket connects to it from now on.
     */
    public void setServerUrl(String serverUrl) {
        // This writes a static field, so every caller sees the change, not just this instance.
        ServerUrls.SOCKET_URL = serverUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRtcServerUrl(String rtcServerUrl) {
        this.rtcServerUrl = rtcServerUrl;
    }
}
