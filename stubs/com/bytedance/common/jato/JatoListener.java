// Stand-in for the Jato SDK's listener (the Jato runtime tuner is native and not rebuilt): receives
// its debug and error reports.
package com.bytedance.common.jato;

public interface JatoListener {
    void onDebugInfo(String message);

    void onErrorInfo(String message, Throwable throwable);
}
