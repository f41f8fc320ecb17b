// Stand-in for the push-stream engine's AVLog (com.ss.avframework; the engine is a host, not
// rebuilt): the engine's log lines, at Android's levels (2 verbose .. 7 assert), go to the device
// the app sets up, from MediaEngineFactory's level on; logToIODevice2 passes a line on at most once
// per interval for its key.
package com.ss.avframework.utils;

import android.util.Log;

import com.ss.avframework.engine.MediaEngineFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class AVLog {
    public interface ILogFilter {
        void print(int level, String tag, String msg, Throwable throwable);
    }

    public static ILogFilter device;
    private static final Map<String, Long> lastLogged = new HashMap<>();

    public static void setupLogIODevice(ILogFilter logIODevice) {
        device = logIODevice;
    }

    public static ILogFilter getLogIODevice() {
        return device;
    }

    public static void log(int level, String tag, String msg, Throwable throwable) {
        if (device != null && level >= MediaEngineFactory.logLevel) {
            device.print(level, tag, msg, throwable);
        }
    }

    public static void debugTrace(Object... args) {
        log(Log.DEBUG, "AVLog", Arrays.toString(args), null);
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg, null);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, tag, msg, null);
    }

    public static void w(String tag, String msg) {
        log(Log.WARN, tag, msg, null);
    }

    public static void iod(String tag, String msg) {
        d(tag, msg);
    }

    public static void ioi(String tag, String msg) {
        i(tag, msg);
    }

    public static void iow(String tag, String msg) {
        w(tag, msg);
    }

    public static void ioe(String tag, String msg) {
        log(Log.ERROR, tag, msg, null);
    }

    public static void logToIODevice2(int level, String tag, String msg, Throwable throwable, String key, int intervalMs) {
        long now = System.currentTimeMillis();
        synchronized (lastLogged) {
            Long last = lastLogged.get(key);
            if (last != null && now - last < intervalMs) {
                return;
            }
            lastLogged.put(key, now);
        }
        log(level, tag, msg, throwable);
    }
}
