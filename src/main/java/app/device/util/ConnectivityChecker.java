/*
 * Reports whether the device currently has an active network that is connected.
 */
package app.device.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityChecker {
    public static final ConnectivityChecker INSTANCE = new ConnectivityChecker();

    public static final boolean isNetworkConnected(Context context) {
        Object systemService;
        NetworkInfo activeNetworkInfo;
        if (context != null) {
            systemService = context.getSystemService("connectivity");
        } else {
            systemService = null;
        }
        if (!(systemService instanceof ConnectivityManager)) {
            systemService = null;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        // A null context, a service that is not a ConnectivityManager, no active network, or an
        // active network that is not connected each give false; only the remaining case yields
        // true.
        if (connectivityManager == null || (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) == null || !activeNetworkInfo.isConnected()) {
            return false;
        }
        return true;
    }
}
