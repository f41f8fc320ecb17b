// Stand-in for the ad SDK thread component's pool client, which ThreadPoolManager only holds and
// hands out.
package com.bytedance.sdk.component.thread;

public interface ThreadPoolClient {
}
