// Stand-in for the push-stream engine's MediaEngineFactory (com.ss.avframework; the engine is a
// host, not rebuilt): keeps the log level that AVLog passes lines on at.
package com.ss.avframework.engine;

public class MediaEngineFactory {
    public static int logLevel = 4;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
