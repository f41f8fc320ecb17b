// Stand-in for an ad SDK callback interface (the ad SDK is an ad network, not rebuilt; its
// obfuscated name is the one the code uses).
package com.bytedance.sdk.openadsdk.k;

import java.util.List;

public interface a {
    void a();

    void b();

    void a(List<String> list);
}
