// Stands in for the ad SDK's image loader: a(path) starts a request for an image (the ad network is a host not rebuilt; its obfuscated name is the
// one the code uses).
package com.bytedance.sdk.component.d;

public interface m {
    i a(String path);
}
