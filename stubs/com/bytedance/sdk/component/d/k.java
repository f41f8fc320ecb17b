// Stands in for the ad SDK's image-loader key generator (SdkComponentConfig keeps one) (the ad network
// is a host not rebuilt; its obfuscated name is the one the code uses): a() gives a request's cache
// key, b() its disk-cache key.
package com.bytedance.sdk.component.d;

import unnamed.CacheRequest;

public interface k {
    String a(CacheRequest request);

    String b(CacheRequest request);
}
