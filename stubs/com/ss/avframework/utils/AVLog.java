// Stand-in for the push-stream engine's AVLog (com.ss.avframework; the engine is a host, not
// rebuilt): the engine's log lines, at Android's levels (2 verbose .. 7 assert), go to the device
// the app sets up, from MediaEngineFactory's level on.
package com.ss.avframework.utils;

import com.ss.avframework.engine.MediaEngineFactory;

public class AVLog {
    public interface ILogIODevice {
        void log(int level, String tag, String msg, Throwable throwable);
    }

    public static ILogIODevice device;

    public static void setupLogIODevice(ILogIODevice logIODevice) {
        device = logIODevice;
    }

    public static void log(int level, String tag, String msg, Throwable throwable) {
        if (device != null && level >= MediaEngineFactory.logLevel) {
            device.log(level, tag, msg, throwable);
        }
    }
}
