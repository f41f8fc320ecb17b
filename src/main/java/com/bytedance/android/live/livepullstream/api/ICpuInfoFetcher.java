package com.bytedance.android.live.livepullstream.api;

/**
 * The device's CPU (its SoC name) for the live player's logs: fetched once in the background,
 * then kept.
 */
public interface ICpuInfoFetcher {
    void fetch(OnCpuInfoFetchListener listener);

    String get();

    interface OnCpuInfoFetchListener {
        void onCpuInfoFetched(String cpuInfo);
    }
}
