// Stands in for the ad SDK's image-loader component's bitmap cache: looks a bitmap up by its cache key, and stores one (the ad network is a host not rebuilt; its
// obfuscated name is the one the code uses).
package com.bytedance.sdk.component.d;

import android.graphics.Bitmap;

public interface p {
    Bitmap a(String cacheKey);

    boolean a(String cacheKey, Bitmap bitmap);
}
