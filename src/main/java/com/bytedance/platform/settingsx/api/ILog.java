/*
 * Declares one sink for tagged storage log messages that carry a level.
 */
package com.bytedance.platform.settingsx.api;

import unnamed.StorageLogger;

public interface ILog {
    void println(String tag, String message, StorageLogger.LogLevel level);
}
