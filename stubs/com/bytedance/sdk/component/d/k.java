// Stands in for the ad SDK's image-loader component's network client type (SdkComponentConfig keeps one) (the ad network is a host not rebuilt; its
// obfuscated name is the one the code uses).
package com.bytedance.sdk.component.d;

public interface k {
}
