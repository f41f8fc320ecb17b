// Stands in for the ad SDK's image-loader decode options (the ad network is a host not rebuilt; its
// obfuscated name is the one the code uses); its callers only hand them on, so it names no member.
package com.bytedance.sdk.component.d;

public interface f {
}
