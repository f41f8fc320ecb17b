package com.bytedance.android.live.livepullstream.api;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.live.livepullstream.GpuInfoFetcher;
import com.bytedance.android.livesdkapi.depend.live.ILivePlayController;

/**
 * The pull-stream service: hands out the live player.
 */
public interface IPullStreamService extends IService {
    ILivePlayController getLivePlayController();

    /**
     * The key the app's streams are registered under with the stream service: the host's app id.
     */
    String getProjectKey();

    /**
     * Reads the device's GPU for the player's log.
     */
    GpuInfoFetcher getGpuInfoFetcher();

    ILivePlayerLog getLivePlayerLog();
}
