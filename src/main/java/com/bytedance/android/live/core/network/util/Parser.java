/*
 * Converts an input string into an instance of the requested class, and may throw any exception on
 * failure.
 */
package com.bytedance.android.live.core.network.util;

public interface Parser {
    <T> T parse(String input, Class<T> clazz) throws Exception;
}
