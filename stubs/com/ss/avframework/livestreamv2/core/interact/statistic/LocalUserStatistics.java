// Stand-in for the push-stream engine's LocalUserStatistics (the engine is a host, not rebuilt): the local
// user's link statistics for the monitor log, which isn't rebuilt; the result is empty.
package com.ss.avframework.livestreamv2.core.interact.statistic;

import com.ss.video.rtc.oner.stats.LocalAudioStats;
import com.ss.video.rtc.oner.stats.LocalVideoStats;
import com.ss.video.rtc.oner.stats.RtcStats;

import org.json.JSONObject;

public class LocalUserStatistics {
    public void onLocalAudioStats(LocalAudioStats stats) {
    }

    public void onLocalVideoStats(LocalVideoStats stats) {
    }

    public void onRtcStats(RtcStats stats) {
    }

    public void onLocalNetworkQuality(int quality) {
    }

    public void onLocalMicVolumedB(String levels) {
    }

    public void onLiveCoreAecStatus(boolean enabled) {
    }

    public void onLiveCoreHeadsetStatus(boolean headset) {
    }

    public void onVideoSourceFrame(int width, int height, long pushCostMs) {
    }

    public JSONObject getStatisticResult() {
        return new JSONObject();
    }
}
