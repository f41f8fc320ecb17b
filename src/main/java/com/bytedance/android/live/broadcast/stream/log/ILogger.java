/*
 * Minimal logger: the error method takes a throwable, and the info method takes only a tag.
 */
package com.bytedance.android.live.broadcast.stream.log;

public interface ILogger {
    void e(String tag, Throwable throwable);
    void i(String tag);
}
