// Stands in for the ad SDK's dynamic-template loader type (the ad network is a host not rebuilt; its
// obfuscated name is the one the code uses): it takes the listener, then the requests to build.
package com.bytedance.sdk.component.adexpress.dynamic.c;

import unnamed.TemplateRequest;

public interface h {
    void a(com.bytedance.sdk.component.adexpress.dynamic.d.b listener);

    void a(TemplateRequest request);
}
