// Stands in for the ad SDK's express-ad listener type (AdExpressRegistry keeps one) (the ad network is a host not rebuilt; its obfuscated name is the
// one the code uses).
package com.bytedance.sdk.component.adexpress.a.a;

public interface b {
}
