/*
 * Static helpers for the video code that format timestamps, decode Base64 URLs and check whether
 * an Intent resolves, plus an instance Handler on the main looper for delayed tasks and bulk
 * cancellation. The static helpers never touch that Handler.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.common.utility.Logger;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 视频通用工具类
 *
 */
public class VideoUtils {

    //每个调用者维护一个，避免内部去做线程同步
    public static ThreadLocal<SimpleDateFormat> dateFormatHolder = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            // The pattern gives millisecond precision; the default locale is read when each thread
            // first asks for its formatter.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        }
    };

    public static String formatTimestamp(long unix_timestamp) {
        SimpleDateFormat dateFormat = dateFormatHolder.get();
        if (dateFormat != null) {
            // DateFormat.format turns the long into a Date, so the value is read as milliseconds
            // since the epoch, not seconds.
            return dateFormat.format(unix_timestamp);
        }
        return String.valueOf(unix_timestamp);
    }

    public static String decodeVideoUrl(String encodeUrl) {
        if (TextUtils.isEmpty(encodeUrl)) {
            return "";
        }
        String decodedString = "";
        try {
            // Bad Base64 throws here and is caught below, so callers get an empty string for
            // undecodable input just as for null or empty input.
            byte[] reverse = Base64.decode(encodeUrl, Base64.DEFAULT);
            decodedString = new String(reverse, "utf-8");
        } catch (Throwable throwable) {
            Logger.d("error decoding video url");
        }
        return decodedString;
    }

    public static boolean isIntentResolvable(Context context, Intent intent) {
        if (intent == null) {
            return false;
        }
        final PackageManager pm = context.getPackageManager();
        // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, the ones an
        // implicit Intent passed to startActivity can reach.
        List<ResolveInfo> launchables = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return (launchables != null && launchables.size() > 0);
    }

    // The one instance (VideoApi.getUtils()) runs the feed's delayed video tasks on the main thread.
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    // Drops every task posted here that has not run yet.
    public void removeCallbacks() {
        handler.removeCallbacksAndMessages(null);
    }
}
