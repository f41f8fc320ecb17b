/*
 * Filters log calls by level bits in logMask and passes each message that gets through, with
 * tagPrefix prepended to the tag, to the custom ILog when one is set or to android.util.Log
 * otherwise. Each level is a single bit (debug 8, info 4, warn 2, error 1), so the default mask 3
 * lets only warn and error through, and a mask of 15 enables all four. The four level methods
 * repeat the same check, prefix and dispatch steps.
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
    /**
     * When null, output goes to android.util.Log; each level method reads this field once into a
     * local per call.
     */
    public static ILog logger = null;

    // Bit mask of the enabled log levels.
    public static byte logMask = 3;

    public interface ILog {
        void Log(byte level, String tag, String msg);
    }

    public static void debug(String tag, String msg) {
        // With the default mask 3, 3 & 8 is 0, so debug messages are dropped before the tag string
        // is built.
        if ((logMask & debugLevel) != 0) {
            String fullTag = tagPrefix + tag;
            ILog iLog = logger;
            if (iLog == null) {
                Log.d(fullTag, msg);
            } else {
                // The custom logger gets the level byte and the already prefixed tag.
                iLog.Log(debugLevel, fullTag, msg);
            }
        }
    }

    public static void info(String tag, String msg) {
        if ((logMask & infoLevel) != 0) {
            String fullTag = tagPrefix + tag;
            ILog iLog = logger;
            if (iLog == null) {
                Log.i(fullTag, msg);
            } else {
                iLog.Log(infoLevel, fullTag, msg);
            }
        }
    }

    public static void warn(String tag, String msg) {
        if ((logMask & warnLevel) != 0) {
            String fullTag = tagPrefix + tag;
            ILog iLog = logger;
            if (iLog == null) {
                Log.w(fullTag, msg);
            } else {
                iLog.Log(warnLevel, fullTag, msg);
            }
        }
    }

    public static void error(String tag, String msg) {
        if ((logMask & errorLevel) != 0) {
            String fullTag = tagPrefix + tag;
            ILog iLog = logger;
            if (iLog == null) {
                Log.e(fullTag, msg);
            } else {
                iLog.Log(errorLevel, fullTag, msg);
            }
        }
    }

    /**
     * Gated on the info bit but always written at debug level through android.util.Log. It ignores
     * the custom logger and tagPrefix. value must be non-null, since toString() is called on it.
     */
    public static void logMonitorInfo(String key, Object value) {
        if ((logMask & infoLevel) != 0) {
            Log.d(monitorTag, key + " = " + value.toString());
        }
    }
}
