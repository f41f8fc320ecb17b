// Stands in for the ad SDK's interaction-ad dialog callback (the ad network is a host not rebuilt; its
// obfuscated name is the one the code uses): a() when the dialog is ready to show, b() when it failed.
package com.bytedance.sdk.openadsdk.core;

public interface k {
    void a();

    void b();
}
