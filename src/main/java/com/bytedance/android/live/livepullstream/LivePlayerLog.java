package com.bytedance.android.live.livepullstream;

import android.os.SystemClock;

import com.bytedance.android.live.livepullstream.api.ILivePlayerLog;
import com.ss.android.common.applog.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The live player's log: keeps the device's GPU (GpuInfoFetcher's answer) for the player's logs,
 * and sends each log to AppLog (as live_player_log, V2 as live_player_log_v2) with the GPU and the
 * milliseconds since the start mark.
 */
public class LivePlayerLog implements ILivePlayerLog {
    public String gpuInfo;
    public long startTime;

    @Override
    public void setGpuInfo(String gpuInfo) {
        this.gpuInfo = gpuInfo;
    }

    @Override
    public void asyncSendLiveLog(JSONObject log) {
        send("live_player_log", log);
    }

    @Override
    public void asyncSendLiveLogV2(JSONObject log) {
        send("live_player_log_v2", log);
    }

    @Override
    public void markStart() {
        startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void resetMark() {
        startTime = 0;
    }

    private void send(String event, JSONObject log) {
        try {
            log.put("gpu", gpuInfo);
            if (startTime > 0) {
                log.put("since_start", SystemClock.elapsedRealtime() - startTime);
            }
        } catch (JSONException ignored) {
            // the keys are plain strings; put fails only on a non-finite number
        }
        AppLog.onEventV3(event, log);
    }
}
