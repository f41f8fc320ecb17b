package com.bytedance.common.jato;

/**
 * Hears Jato's debug messages and the errors of its native calls.
 */
public interface JatoListener {
    void onDebugInfo(String message);

    void onErrorInfo(String message, Throwable throwable);
}
