// Stands in for the ad SDK's image-loader component's scheduler: it is handed a message to act on (the ad network is a host not rebuilt; its
// obfuscated name is the one the code uses).
package com.bytedance.sdk.component.d;

public interface o {
    void a(String msg);
}
