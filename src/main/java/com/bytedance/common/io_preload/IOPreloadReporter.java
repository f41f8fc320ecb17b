/*
 * Receives errors as a numeric code with a message.
 */
package com.bytedance.common.io_preload;

public interface IOPreloadReporter {
    void reportError(int code, String msg);
}
