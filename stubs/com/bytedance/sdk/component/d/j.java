// Stands in for the ad SDK's image-loader component's load result (the ad network is a host not
// rebuilt; its obfuscated name is the one the code uses): a() gives the loaded data.
package com.bytedance.sdk.component.d;

public interface j<T> {
    T a();
}
