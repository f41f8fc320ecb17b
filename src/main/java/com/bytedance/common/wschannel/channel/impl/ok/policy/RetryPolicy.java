/*
 * Retry timing contract: reset, an interval chosen from an OkHttp Response, and a random interval.
 */
package com.bytedance.common.wschannel.channel.impl.ok.policy;

import okhttp3.Response;

public abstract interface RetryPolicy {
    public abstract void reset();

    public abstract long getRetryIntervalWithResponse(Response response);

    public abstract long getRandomInterval();
}
