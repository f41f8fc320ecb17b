// Stands in for the ad SDK's video cache directory factory (the ad network is a host not rebuilt): one
// set of video cache directories, under the app's cache directory ("tt_video"), whatever the key.
package com.bytedance.sdk.openadsdk;

import java.io.File;

import unnamed.AdSdkManager;
import unnamed.VideoCacheManager;

public final class CacheDirFactory {
    private static VideoCacheManager cacheDir;

    public static synchronized com.bykv.vk.openvk.component.video.api.a.a getICacheDir(String cacheKey) {
        if (cacheDir == null) {
            cacheDir = new VideoCacheManager();
            cacheDir.a(new File(AdSdkManager.getContext().getCacheDir(), "tt_video").getPath());
        }
        return cacheDir;
    }
}
