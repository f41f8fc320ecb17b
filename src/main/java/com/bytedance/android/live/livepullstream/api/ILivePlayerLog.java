package com.bytedance.android.live.livepullstream.api;

/**
 * The live player's log: what it knows of the device beside each playback log.
 */
public interface ILivePlayerLog {
    void setGpuInfo(String gpuInfo);
}
