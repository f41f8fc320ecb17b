// Stand-in for the cloud SDK's Interceptor: told after each cloud event.
package com.bytedance.ug.cloud;

import unnamed.CloudEvent;

public interface Interceptor {
    void afterEvent(CloudEvent event);
}
