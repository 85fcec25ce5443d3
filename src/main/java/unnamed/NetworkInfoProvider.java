/*
 * Collects a snapshot of the device's telephony and connectivity state into a yr2 on a background
 * executor. The operator and phone type are always read. The connectivity fields are read only
 * when the app holds ACCESS_NETWORK_STATE, and otherwise keep their sentinel defaults.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public final class NetworkInfoProvider implements qr2<yr2> {
    public final ListeningExecutorService executor;
    public final Context context;

    public NetworkInfoProvider(ListeningExecutorService executor, final Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final ListenableFuture<yr2> a() {
        // The reads run on the given executor, and the result arrives through the returned
        // ListenableFuture.
        return executor.submit(
                () -> {
                    TelephonyManager systemService = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    String networkOperator = systemService.getNetworkOperator();
                    // The sentinels work as follows: -2 means the connectivity state was never
                    // read, and -1 (set below) means it was read but no network is active.
                    // detailedStateOrdinal stays -1 unless an active network exists.
                    int activeNetworkType = -2;
                    boolean isMetered = false;
                    int detailedStateOrdinal = -1;

                    int networkType;
                    // When both checks pass, the network type is not queried and is reported as
                    // NETWORK_TYPE_UNKNOWN instead.
                    if (!ic0.l() || !n94.e().c(ne0.p4).booleanValue()) {
                        networkType = systemService.getNetworkType();
                    } else {
                        networkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
                    }

                    int phoneType = systemService.getPhoneType();

                    h80.c();
                    if (k11.l0(context, "android.permission.ACCESS_NETWORK_STATE")) {
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        if (activeNetworkInfo != null) {
                            activeNetworkType = activeNetworkInfo.getType();
                            detailedStateOrdinal = activeNetworkInfo.getDetailedState().ordinal();
                        } else {
                            activeNetworkType = -1;
                        }

                        // Metered status is read even when there is no active network, so a
                        // disconnected device still reports this flag.
                        isMetered = connectivityManager.isActiveNetworkMetered();
                    }

                    return new yr2(networkOperator, activeNetworkType, networkType, phoneType, isMetered, detailedStateOrdinal);
                }
        );
    }
}
