package com.bytedance.pipeline;

/**
 * Told what an interceptor of a chain got, once it has it (the update check: the server's
 * check-update config).
 */
public interface InterceptorCallback {
    void onInterceptorSuccess(Object result);
}
