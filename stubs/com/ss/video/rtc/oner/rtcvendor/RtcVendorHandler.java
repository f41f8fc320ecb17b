// Stand-in for the RTC layer's RtcVendorHandler: the callbacks a vendor engine gives the RTC
// wrapper; each does nothing unless overridden.
package com.ss.video.rtc.oner.rtcvendor;

import com.ss.video.rtc.oner.OnerDefines;
import com.ss.video.rtc.oner.audio.AudioVolumeInfo;
import com.ss.video.rtc.oner.perf.SourceWantedData;
import com.ss.video.rtc.oner.stats.LocalAudioStats;
import com.ss.video.rtc.oner.stats.LocalVideoStats;
import com.ss.video.rtc.oner.stats.OnerLocalStats;
import com.ss.video.rtc.oner.stats.OnerRemoteStats;
import com.ss.video.rtc.oner.stats.RemoteAudioStats;
import com.ss.video.rtc.oner.stats.RemoteVideoStats;
import com.ss.video.rtc.oner.stats.RtcStats;

import org.json.JSONObject;

public abstract class RtcVendorHandler {
    public void onConnectionLost() {
    }

    public void onConnectionBanned() {
    }

    public void onConnectionInterrupted() {
    }

    public void onMessageReceived(String peerId, String message) {
    }

    public void onMessageSendResult(long messageId, int errorCode) {
    }

    public void onCustomMessage(String message) {
    }

    public void onAudioMixingFinished() {
    }

    public void onAudioRouteChanged(int routing) {
    }

    public void onAudioSampleRateChanged(int rate, int channels, int bytesPerSample, String uid, boolean isSend) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] audioVolumeInfo, int totalVolume) {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onError(int err) {
    }

    public void onFirstLocalAudioFrame(int elapsed) {
    }

    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
    }

    public void onFirstRemoteAudioFrame(String uid, int elapsed) {
    }

    public void onFirstRemoteAudioFrameDecoded(String uid, int elapsed) {
    }

    public void onFirstRemoteVideoDecoded(String uid, int width, int height, int elapsed) {
    }

    public void onFirstRemoteVideoFrame(String uid, int width, int height, int elapsed) {
    }

    public void onJoinChannelSuccess(String channel, String uid, int elapsed) {
    }

    public void onLastmileQuality(int quality) {
    }

    public void onLeaveChannel(RtcStats rtcStats) {
    }

    public void onLocalAudioStats(LocalAudioStats stats) {
    }

    public void onLocalStats(OnerLocalStats stats) {
    }

    public void onLocalVideoStats(LocalVideoStats stats) {
    }

    public void onLogReport(String logType, JSONObject data) {
    }

    public void onLoggerMessage(OnerDefines.OnerRtcLogLevel optLevel, String log, Throwable throwable) {
    }

    public void onNetworkQuality(String uid, int txQuality, int rxQuality) {
    }

    public void onNetworkTypeChanged(int type) {
    }

    public void onPerformanceAlarms(int alarms, SourceWantedData sourceWantedData) {
    }

    public void onRejoinChannelSuccess(String channelName, String uid, int elapsed) {
    }

    public void onRemoteAudioStats(RemoteAudioStats stats) {
    }

    public void onRemoteStats(OnerRemoteStats stats) {
    }

    public void onRemoteVideoStateChanged(String uid, int state) {
    }

    public void onRemoteVideoStats(RemoteVideoStats stats) {
    }

    public void onRtcStats(RtcStats rtcStats) {
    }

    public void onStreamPublished(String url, int error) {
    }

    public void onUserEnableAudio(String uid, boolean enabled) {
    }

    public void onUserEnableLocalAudio(String uid, boolean enabled) {
    }

    public void onUserEnableLocalVideo(String uid, boolean enabled) {
    }

    public void onUserEnableVideo(String uid, boolean enabled) {
    }

    public void onUserJoined(String uid, int elapsed) {
    }

    public void onUserMuteAudio(String uid, boolean muted) {
    }

    public void onUserMuteVideo(String uid, boolean muted) {
    }

    public void onUserOffline(String uid, int reason) {
    }

    public void onVideoSizeChanged(String uid, int width, int height, int rotation) {
    }

    public void onWarning(int warn) {
    }
}
