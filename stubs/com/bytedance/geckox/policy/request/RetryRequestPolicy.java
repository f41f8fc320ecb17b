// Stand-in for the Gecko SDK's retry policy of a check request: where both the request type and
// the check's options allow it, a failed request is retried once through the callback; the
// request string is kept until it succeeds, so the retried check is not retried again.
package com.bytedance.geckox.policy.request;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import unnamed.RetryCallback;

public class RetryRequestPolicy {
    private static final Set<String> RETRIED = Collections.synchronizedSet(new HashSet<>());

    private final boolean retryType;
    private final boolean enableRetry;
    private final String request;
    private final RetryCallback callback;

    public RetryRequestPolicy(boolean retryType, boolean enableRetry, String request, RetryCallback callback) {
        this.retryType = retryType;
        this.enableRetry = enableRetry;
        this.request = request;
        this.callback = callback;
    }

    public void onSuccess() {
        RETRIED.remove(request);
    }

    public void onFail() {
        if (retryType && enableRetry && RETRIED.add(request)) {
            callback.retry();
        }
    }
}
