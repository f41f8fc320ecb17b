/*
 * Each level method writes to android.util.Log before handing the same tag and text to sink(), so
 * the Android log has the line even while no sink is set; the two-argument w and e pass a null
 * throwable on. The volatile fields let a sink set on one thread be seen by logging threads.
 */
package com.ss.video.rtc.oner.utils;

import android.util.Log;

import com.ss.video.rtc.oner.OnerDefines;

/**
 * Log of the RTC layer: every line goes to the Android log under an "Oner-" tag, and to the sink
 * the engine set, if any.
 */
public class OnerLogUtil {
    public interface LoggerSink {
        void onLoggerMessage(OnerDefines.OnerRtcLogLevel level, String message, Throwable throwable);
    }

    private static volatile LoggerSink sLoggerSink;
    private static volatile String sLogDir;

    public static void setLoggerSink(LoggerSink sink) {
        sLoggerSink = sink;
    }

    public static void setLogDir(String dir) {
        sLogDir = dir;
    }

    public static void d(String tag, String msg) {
        Log.d("Oner-" + tag, msg);
        sink(OnerDefines.OnerRtcLogLevel.RTC_LOG_LEVEL_DEBUG, tag, msg, null);
    }

    public static void i(String tag, String msg) {
        Log.i("Oner-" + tag, msg);
        sink(OnerDefines.OnerRtcLogLevel.RTC_LOG_LEVEL_INFO, tag, msg, null);
    }

    public static void w(String tag, String msg) {
        w(tag, msg, null);
    }

    public static void w(String tag, String msg, Throwable throwable) {
        Log.w("Oner-" + tag, msg, throwable);
        sink(OnerDefines.OnerRtcLogLevel.RTC_LOG_LEVEL_WARNING, tag, msg, throwable);
    }

    public static void e(String tag, String msg) {
        e(tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e("Oner-" + tag, msg, throwable);
        sink(OnerDefines.OnerRtcLogLevel.RTC_LOG_LEVEL_ERROR, tag, msg, throwable);
    }

    private static void sink(OnerDefines.OnerRtcLogLevel level, String tag, String msg, Throwable throwable) {
        // Read once into a local, so a setLoggerSink(null) on another thread between the check and
        // the call cannot throw.
        LoggerSink sink = sLoggerSink;
        if (sink != null) {
            // Tag "Audio" with msg "start" reaches the sink as "Audio: start".
            sink.onLoggerMessage(level, tag + ": " + msg, throwable);
        }
    }
}
