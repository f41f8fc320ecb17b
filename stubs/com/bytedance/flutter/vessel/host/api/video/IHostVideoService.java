// Stand-in for the Flutter container's (Vessel) host video service: preloading videos for Flutter
// pages and making players that draw into a Flutter texture (the host app implements it).
package com.bytedance.flutter.vessel.host.api.video;

import android.content.Context;

import io.flutter.plugin.common.EventChannel;
import io.flutter.view.TextureRegistry;

import java.util.List;

public interface IHostVideoService {
    /**
     * The id a later preload names the video by.
     */
    String preProcess(List<String> urlList, String scene);

    void preloadById(String id, boolean enableTcp, int priority, int byteSize);

    void cancelPreloadById(String id, boolean enableTcp, int priority);

    IHostVideoPlayerService createPlayerWithArgs(Context context, EventChannel eventChannel, TextureRegistry.SurfaceTextureEntry surfaceEntry);
}
