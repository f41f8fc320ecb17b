/*
 * Maps a network failure to a negative error code and checks whether the device has a usable
 * connection. getErrorCode first lets the account SDK's configured network layer classify the
 * throwable, then falls back to matching exception types. Last, it rewrites socket and timeout
 * codes to -12 when isNetworkAvailable reports the device offline.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bytedance.common.utility.Logger;
import com.bytedance.sdk.account.INetWork;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.http.conn.ConnectTimeoutException;

public final class NetworkErrorHelper {
    /**
     * Returns false rather than throwing when the connectivity lookup fails for any reason,
     * including a null context or a null service.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isAvailable();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static int getErrorCode(Context context, Throwable throwable) {
        INetWork iNetWork = AccountSdk.getConfig().getNetwork();
        // A code from the configured network layer is used only when it is negative; zero or a
        // positive value falls through to the local checks below.
        if (iNetWork != null) {
            int errorCode = iNetWork.checkResponseException(context, throwable);
            if (errorCode < 0) {
                return errorCode;
            }
        }

        int errorCode;
        // Order matters: the timeout, socket and SSL exceptions tested here are all IOException
        // subclasses, so they must come before the generic IOException branch or they would all
        // map to -15.
        if (throwable instanceof ConnectTimeoutException) {
            errorCode = -13;
        } else if (throwable instanceof SocketTimeoutException) {
            errorCode = -14;
        } else {
            if ((throwable instanceof SocketException)) {
                Logger.v("NetUtils", "api socket exception: " + throwable);
                errorCode = -15;
            } else if ((throwable instanceof SSLPeerUnverifiedException)) {
                Logger.v("NetUtils", "api ssl exception: " + throwable);
                errorCode = -21;
            } else if ((throwable instanceof IOException)) {
                Logger.v("NetUtils", "api io exception: " + throwable);
                errorCode = -15;
            } else {
                Logger.w("NetUtils", "api exception: " + throwable);
                errorCode = -18;
            }
        }
        // socket and timeout failures are reported as "no network" when the device is offline
        if (context != null && (errorCode == -15 || errorCode == -14) && !isNetworkAvailable(context)) {
            // Example: a SocketTimeoutException gives -14, and with no active network it becomes
            // -12; a ConnectTimeoutException keeps -13 either way, and a null context skips this
            // check.
            errorCode = -12;
        }

        return errorCode;
    }
}
