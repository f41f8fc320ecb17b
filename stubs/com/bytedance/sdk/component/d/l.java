// Stands in for the ad SDK's image-loader component's config: the components the loader is built with (the ad network is a host not rebuilt; its
// obfuscated name is the one the code uses).
package com.bytedance.sdk.component.d;

import java.util.concurrent.ExecutorService;

public interface l {
    k a();

    ExecutorService b();

    d_2 c();

    p d();

    q e();

    c_2 f();

    o g();

    b h();
}
