package com.bytedance.android.live.livepullstream;

import com.bytedance.android.live.livepullstream.api.ILivePlayerLog;
import com.bytedance.android.live.livepullstream.api.IPullStreamService;
import com.bytedance.android.livesdkapi.depend.live.ILivePlayController;
import com.bytedance.android.livesdkapi.host.IHostContext;

import unnamed.ServiceLocator2;

/**
 * The pull-stream service: one live player for the whole app.
 */
public class PullStreamService implements IPullStreamService {
    private final ILivePlayController livePlayController = new LivePlayController();
    private final GpuInfoFetcher gpuInfoFetcher = new GpuInfoFetcher();
    private final ILivePlayerLog livePlayerLog = new LivePlayerLog();

    @Override
    public ILivePlayController getLivePlayController() {
        return livePlayController;
    }

    @Override
    public String getProjectKey() {
        return String.valueOf(ServiceLocator2.getService(IHostContext.class).appId());
    }

    @Override
    public GpuInfoFetcher getGpuInfoFetcher() {
        return gpuInfoFetcher;
    }

    @Override
    public ILivePlayerLog getLivePlayerLog() {
        return livePlayerLog;
    }
}
