/*
 * Filters log messages by a bit mask of levels, prefixes each tag with tagPrefix and sends the
 * message to the pluggable ILog sink or, when none is set, to android.util.Log. Each level is one
 * bit (debug 8, info 4, warn 2, error 1), so the default mask of 3 lets only warn and error
 * through.
 */
package com.ss.android.ttvecamera;

import android.util.Log;

public class TELogUtils {
    public static String monitorTag = "monitorInfo";
    public static String tagPrefix = "VESDK-";
    public static byte debugLevel = 8;
    public static byte infoLevel = 4;
    public static byte warnLevel = 2;
    public static byte errorLevel = 1;
    public static ILog logger = null;

    // Bit mask of the enabled log levels.
    public static byte logMask = 3;

    public interface ILog {
        void Log(byte b, String str, String str2);
    }

    public static void debug(String str, String str2) {
        // Example: with the default mask, 3 & 8 is 0, so debug output is dropped before the tag
        // string is built; a mask of 15 enables every level.
        if ((logMask & debugLevel) != 0) {
            String str3 = tagPrefix + str;
            ILog iLog = logger;
            if (iLog == null) {
                Log.d(str3, str2);
            } else {
                iLog.Log(debugLevel, str3, str2);
            }
        }
    }

    public static void info(String str, String str2) {
        if ((logMask & infoLevel) != 0) {
            String str3 = tagPrefix + str;
            ILog iLog = logger;
            if (iLog == null) {
                Log.i(str3, str2);
            } else {
                iLog.Log(infoLevel, str3, str2);
            }
        }
    }

    public static void warn(String str, String str2) {
        if ((logMask & warnLevel) != 0) {
            String str3 = tagPrefix + str;
            ILog iLog = logger;
            if (iLog == null) {
                Log.w(str3, str2);
            } else {
                iLog.Log(warnLevel, str3, str2);
            }
        }
    }

    public static void error(String str, String str2) {
        if ((logMask & errorLevel) != 0) {
            String str3 = tagPrefix + str;
            ILog iLog = logger;
            if (iLog == null) {
                Log.e(str3, str2);
            } else {
                iLog.Log(errorLevel, str3, str2);
            }
        }
    }

    /**
     * Gated by the info bit but written at debug priority under monitorTag, always to
     * android.util.Log even when a logger is set; a null obj throws, since toString is called on
     * it.
     */
    public static void logMonitorInfo(String str, Object obj) {
        if ((logMask & infoLevel) != 0) {
            Log.d(monitorTag, str + " = " + obj.toString());
        }
    }
}
