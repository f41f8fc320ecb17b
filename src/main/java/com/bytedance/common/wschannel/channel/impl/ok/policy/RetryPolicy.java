package com.bytedance.common.wschannel.channel.impl.ok.policy;

import unnamed.Response2;

public abstract interface RetryPolicy {
    public abstract void reset();

    /**
     * Returns the wait before the next retry, chosen from the response.
     */
    public abstract long getRetryIntervalWithResponse(Response2 response);

    public abstract long getRandomInterval();
}
