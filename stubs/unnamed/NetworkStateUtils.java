// Stand-in for the HTTP DNS SDK's network state helper: the active network's ConnectivityManager
// type (TYPE_MOBILE 0, TYPE_WIFI 1; -1 with none) and whether one is connected (the app's
// NetworkUtils.isNetworkConnected).
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bytedance.common.utility.NetworkUtils;

public final class NetworkStateUtils {
    private NetworkStateUtils() {
    }

    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null ? info.getType() : -1;
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkConnected(context);
    }
}
