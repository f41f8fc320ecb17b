// Stand-in for the HTTP DNS SDK's network state helper: the active network's ConnectivityManager
// type (TYPE_MOBILE 0, TYPE_WIFI 1; -1 with none) and whether one is connected.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkStateUtils {
    private NetworkStateUtils() {
    }

    private static NetworkInfo active(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null ? cm.getActiveNetworkInfo() : null;
    }

    public static int getNetworkType(Context context) {
        NetworkInfo info = active(context);
        return info != null ? info.getType() : -1;
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = active(context);
        return info != null && info.isConnected();
    }
}
