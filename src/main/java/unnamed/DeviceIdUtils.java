/*
 * Reads device identifiers: the advertising ID together with its limit-ad-tracking flag, and the
 * Settings.Secure Android ID.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.util.Pair;

import androidx.annotation.Nullable;

/**
 * Util helping to get device id
 */
public class DeviceIdUtils {

    @Nullable
    public static Pair<String, Boolean> getAdIdInfo(Context context) {
        String adId = null;
        boolean isLimitTracking = false;
        try {
            AdIdClient.Info info = AdIdClient.getInfo(context);
            if (info != null) {
                isLimitTracking = info.isLimitAdTrackingEnabled();
                adId = info.getId();
            }
        } catch (Throwable e) {
            // A missing ad-ID class is logged and still yields a pair of a null ID and false; any
            // other failure prints the stack trace and returns null instead of a pair.
            if (e instanceof ClassNotFoundException || e instanceof NoClassDefFoundError) {
                AppLog4.error("get adid error. No Class Found", e);
            } else {
                e.printStackTrace();
                return null;
            }
        }
        return new Pair<>(adId, isLimitTracking);
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String mAndroidId = null;
        try {
            // Any exception while querying the content resolver is printed, and the method then
            // returns null.
            mAndroidId = Settings.Secure.getString(
                    context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mAndroidId;
    }
}
