// Stands in for the ad SDK's video preloader (the ad network is a host not rebuilt; its obfuscated name
// is the one the code uses): a() pre-caches the video a bundle names and tells the callback (a_2)
// whether it is cached.
package com.bykv.vk.openvk.component.video.api.d;

import android.content.Context;

import unnamed.CacheBundle;

public interface a {
    void a(Context context, CacheBundle cacheBundle, a_2 callback);

    interface a_2 {
        void a(CacheBundle cacheBundle, boolean cached);
    }
}
