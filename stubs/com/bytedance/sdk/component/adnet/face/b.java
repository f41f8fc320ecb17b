// Stands in for the ad SDK's network component network type (the ad network is a host not rebuilt; its
// obfuscated name is the one the code uses); its callers only hand one on, so it names no member.
package com.bytedance.sdk.component.adnet.face;

public interface b {
}
