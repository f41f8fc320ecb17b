/*
 * Gates Android log calls on one shared static level: each method compares logLevel with its own
 * fixed threshold and writes to Log only when the level reaches it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

public final class Logger2 {
    /**
     * Shared by every method; at the default 1 no Log call runs, while printException still prints
     * stack traces.
     */
    public static int logLevel = 1;

    public static final void debug(String tag, String message) {
        if (Logger2.logLevel >= 3) {
            Log.d(tag,String.valueOf(message));
        }
    }

    public static final void error(String tag, String message) {
        if (Logger2.logLevel >= 6) {
            Log.e(tag,String.valueOf(message));
        }
    }

    public static final void info(String tag, String message) {
        if (Logger2.logLevel >= 4) {
            Log.i(tag,String.valueOf(message));
        }
    }

    public static final boolean isVerboseEnabled() {
        return Logger2.logLevel > 6;
    }

    public static final void printException( Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Prints only below 3, so at 3 and above stack traces are dropped.
        if (Logger2.logLevel < 3) {
            e.printStackTrace();
        }
    }

    public static final void warn(String tag, String message) {
        Object text;
        if (Logger2.logLevel < 5) {
            return;
        }
        if (message == null) {
            text = "null";
        } else {
            text = message;
        }
        Log.w(tag, String.valueOf(text));
    }
}
