/*
 * Puts a level filter in front of android.util.Log: each method logs only when the fixed level is
 * at or below its own priority. A null message is logged as the text "null" through
 * String.valueOf.
 */
package com.bytedance.common.utility;

import android.util.Log;

/**
 * Logging through android.util.Log below one level for the whole app. A call without a tag logs
 * under "Logger".
 */
public class Logger {
    private static final String TAG = "Logger";

    /**
     * Calls below this android.util.Log priority are dropped.
     */
    private static final int level = Log.INFO;

    /**
     * False while the level is INFO, since DEBUG is a lower priority; callers can check it to skip
     * building debug messages.
     */
    public static boolean debug() {
        return level <= Log.DEBUG;
    }

    /**
     * With the level at INFO, v and d log nothing, while i, w and e pass through.
     */
    public static void v(String tag, String msg) {
        if (level <= Log.VERBOSE) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (level <= Log.DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (level <= Log.INFO) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (level <= Log.WARN) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (level <= Log.ERROR) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (level <= Log.ERROR) {
            Log.e(tag, String.valueOf(msg), tr);
        }
    }
}
