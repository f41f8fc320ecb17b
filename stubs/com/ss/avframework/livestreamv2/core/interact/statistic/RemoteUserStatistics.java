// Stand-in for the push-stream engine's RemoteUserStatistics (the engine is a host, not rebuilt): the remote
// users' link statistics for the monitor log, which isn't rebuilt; the result is empty.
package com.ss.avframework.livestreamv2.core.interact.statistic;

import com.ss.video.rtc.oner.audio.AudioVolumeInfo;
import com.ss.video.rtc.oner.stats.RemoteAudioStats;
import com.ss.video.rtc.oner.stats.RemoteVideoStats;

import org.json.JSONObject;

public class RemoteUserStatistics {
    public void addUser(String uid) {
    }

    public void removeUser(String uid) {
    }

    public void onRemoteAudioStats(RemoteAudioStats stats) {
    }

    public void onRemoteVideoStats(RemoteVideoStats stats) {
    }

    public void onRemoteAudioTransportStats(String uid, int delay, int lost, int rxKBitRate) {
    }

    public void onRemoteVideoTransportStats(String uid, int delay, int lost, int rxKBitRate) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onRemoteVideoRendered(String uid) {
    }

    public JSONObject getStatisticResult() {
        return new JSONObject();
    }
}
