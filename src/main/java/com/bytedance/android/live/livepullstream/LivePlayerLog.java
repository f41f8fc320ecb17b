package com.bytedance.android.live.livepullstream;

import com.bytedance.android.live.livepullstream.api.ILivePlayerLog;

/**
 * The live player's log: keeps the device's GPU (GpuInfoFetcher's answer) for the player's logs.
 */
public class LivePlayerLog implements ILivePlayerLog {
    public String gpuInfo;

    @Override
    public void setGpuInfo(String gpuInfo) {
        this.gpuInfo = gpuInfo;
    }
}
