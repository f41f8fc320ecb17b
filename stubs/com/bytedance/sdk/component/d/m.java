// Stands in for the ad SDK's image loader type (AdExpressRegistry keeps one as its network client) (the ad network is a host not rebuilt; its obfuscated name is the
// one the code uses).
package com.bytedance.sdk.component.d;

public interface m {
}
