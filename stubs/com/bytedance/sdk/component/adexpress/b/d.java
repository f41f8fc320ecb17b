// Stands in for the ad SDK's express-ad view renderer: b() tells its render type (the ad network is a host not rebuilt; its obfuscated name is the
// one the code uses).
package com.bytedance.sdk.component.adexpress.b;

public interface d {
    int b();
}
