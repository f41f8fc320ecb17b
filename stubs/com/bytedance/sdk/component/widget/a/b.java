// Stand-in for the ad SDK's widget type (the ad SDK is an ad network, not rebuilt; its
// obfuscated name is the one the code uses); only held, so it has no members here.
package com.bytedance.sdk.component.widget.a;

public interface b {
}
