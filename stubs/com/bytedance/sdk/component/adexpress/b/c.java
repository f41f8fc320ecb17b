// Stands in for the ad SDK's express-ad render content type (a renderer binds one) (the ad network is a host not rebuilt; its obfuscated name is the
// one the code uses).
package com.bytedance.sdk.component.adexpress.b;

public interface c {
}
