// Stands in for the ad SDK's network component request (the ad network is a host not rebuilt): a
// request that can be cancelled.
package com.bytedance.sdk.component.adnet.core;

public abstract class Request<T> {
    private volatile boolean canceled;

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
