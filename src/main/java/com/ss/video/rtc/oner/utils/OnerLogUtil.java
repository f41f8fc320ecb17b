package com.ss.video.rtc.oner.utils;

import android.util.Log;

import com.ss.video.rtc.oner.OnerDefines;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Logging of the RTC wrapper: each line goes to logcat, to the sink the engine set (which hands
 * it to the app), and to oner.log in the directory given by setLogDir.
 */
public class OnerLogUtil {

    public interface LoggerSink {
        void onLoggerMessage(OnerDefines.OnerRtcLogLevel level, String message, Throwable throwable);
    }

    private static volatile LoggerSink sLoggerSink;
    private static volatile File sLogFile;

    public static void setLoggerSink(LoggerSink sink) {
        sLoggerSink = sink;
    }

    public static void setLogDir(String dir) {
        if (dir == null || dir.isEmpty()) {
            sLogFile = null;
            return;
        }
        File directory = new File(dir);
        directory.mkdirs();
        sLogFile = new File(directory, "oner.log");
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
        dispatch(OnerDefines.OnerRtcLogLevel.RTC_LOG_LEVEL_DEBUG, tag, message, null);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
        dispatch(OnerDefines.OnerRtcLogLevel.RTC_LOG_LEVEL_INFO, tag, message, null);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
        dispatch(OnerDefines.OnerRtcLogLevel.RTC_LOG_LEVEL_WARNING, tag, message, null);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
        dispatch(OnerDefines.OnerRtcLogLevel.RTC_LOG_LEVEL_ERROR, tag, message, null);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
        dispatch(OnerDefines.OnerRtcLogLevel.RTC_LOG_LEVEL_ERROR, tag, message, throwable);
    }

    private static void dispatch(OnerDefines.OnerRtcLogLevel level, String tag, String message, Throwable throwable) {
        String line = tag + ": " + message;
        LoggerSink sink = sLoggerSink;
        if (sink != null) {
            sink.onLoggerMessage(level, line, throwable);
        }
        File file = sLogFile;
        if (file != null) {
            synchronized (OnerLogUtil.class) {
                try (FileWriter writer = new FileWriter(file, true)) {
                    writer.write(System.currentTimeMillis() + " " + level + " " + line
                            + (throwable != null ? " " + Log.getStackTraceString(throwable) : "") + "\n");
                } catch (IOException ignored) {
                    // A log line that cannot be written is dropped; logcat still has it.
                }
            }
        }
    }
}
