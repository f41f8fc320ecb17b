package com.bytedance.android.live.livepullstream.api;

import org.json.JSONObject;

/**
 * The live player's log: what it knows of the device beside each playback log, and the logs it sends
 * (the time since the playback's start mark with each).
 */
public interface ILivePlayerLog {
    void setGpuInfo(String gpuInfo);

    void asyncSendLiveLog(JSONObject log);

    void asyncSendLiveLogV2(JSONObject log);

    void markStart();

    void resetMark();
}
