/*
 * Sends tagged log messages at debug, info, warn and error levels to a pluggable ILogger when one
 * is installed, or to android.util.Log otherwise. Every logging method first normalizes the tag
 * through withTagPrefix, and setLogger can swap the target at any time.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.bytewebview.logger.ILogger;

public class BwLog {
    public static ILogger logger;

    public static void debug(@NonNull String tag, @NonNull String msg) {
        tag = withTagPrefix(tag);
        // Copying the static field into a local means the null check and the call use the same
        // reference, so a setLogger(null) from another thread between them cannot cause a
        // NullPointerException. The other logging methods follow the same pattern.
        ILogger logger = BwLog.logger;
        if (logger != null) {
            logger.d(tag, msg);
        }else{
            Log.d(tag,msg);
        }
    }

    public static void error(@NonNull String tag, @NonNull String msg) {
        tag = withTagPrefix(tag);
        ILogger logger = BwLog.logger;
        if (logger != null) {
            logger.e(tag, msg);
        }else{
            Log.e(tag,msg);
        }
    }

    /**
     * throwable may be null and is passed on as is to whichever target handles the call.
     */
    public static void errorWithThrowable(@NonNull String tag, @NonNull String msg, @Nullable Throwable throwable) {
        tag = withTagPrefix(tag);
        ILogger logger = BwLog.logger;
        if (logger != null) {
            logger.e(tag, msg, throwable);
        }else{
            Log.e(tag,msg,throwable);
        }
    }

    /**
     * A null or empty tag becomes "bw", "net" becomes "bw_net" and "bw_net" stays as it is. A bare
     * "bw" does not start with "bw_", so it becomes "bw_bw".
     */
    public static String withTagPrefix(String tag) {
        if (TextUtils.isEmpty(tag)) {
            tag = "bw";
        }else if (!tag.startsWith("bw_")){
            tag = "bw_" + tag;
        }
        return tag;
    }

    public static void info(@NonNull String tag, @NonNull String msg) {
        tag = withTagPrefix(tag);
        ILogger logger = BwLog.logger;
        if (logger != null) {
            logger.i(tag, msg);
        }else {
            Log.i(tag,msg);
        }
    }

    /**
     * Passing null sends all later messages back to android.util.Log.
     */
    public static void setLogger(@Nullable ILogger logger) {
        BwLog.logger = logger;
    }

    public static void warn(@NonNull String tag, @NonNull String msg) {
        tag = withTagPrefix(tag);
        ILogger logger = BwLog.logger;
        if (logger != null) {
            logger.w(tag, msg);
        }else{
            Log.w(tag, msg);
        }
    }
}
