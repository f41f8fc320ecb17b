// Stands in for the ad SDK's image-loader component's bitmap-cache listener (the ad network is a host
// not rebuilt; its obfuscated name is the one the code uses): told of each lookup and each store.
package com.bytedance.sdk.component.d.c.a;

import android.graphics.Bitmap;

public interface c {
    void b(String cacheKey, Bitmap bitmap);

    void a(String cacheKey, boolean stored);
}
