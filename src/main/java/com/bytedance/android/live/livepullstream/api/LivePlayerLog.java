package com.bytedance.android.live.livepullstream.api;

/**
 * What the live player's logs carry about the device: its graphics.
 */
public class LivePlayerLog {
    public String gpuInfo;

    public void setGpuInfo(String gpuInfo) {
        this.gpuInfo = gpuInfo;
    }
}
