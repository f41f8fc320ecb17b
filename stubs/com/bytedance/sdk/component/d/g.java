// Stand-in for the ad SDK's playback time listener (the ad SDK is an ad network, not rebuilt; its
// obfuscated name is the one the code uses): three progress callbacks with a time in ms.
package com.bytedance.sdk.component.d;

public interface g {
    void a(long j);

    void b(long j);

    void c(long j);
}
