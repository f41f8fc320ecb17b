/*
 * Declares one sink for tagged log messages that carry a log level.
 */
package com.bytedance.platform.godzilla.common;

import unnamed.CrashLogger;

public interface ILog {
    void println(String tag, String message, CrashLogger.LogLevel level);
}
