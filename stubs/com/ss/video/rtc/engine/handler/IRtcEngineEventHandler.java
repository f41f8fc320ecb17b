// Stand-in for the RTC engine's IRtcEngineEventHandler: the engine's callbacks (each does nothing
// unless a subclass overrides it) and the stats and log-level types that they carry (the engine is a
// host that is not rebuilt).
package com.ss.video.rtc.engine.handler;

import com.ss.video.rtc.engine.ByteStream;
import com.ss.video.rtc.engine.SubscribeConfig;
import com.ss.video.rtc.engine.SubscribeState;

import org.json.JSONObject;

public abstract class IRtcEngineEventHandler {
    public enum RtcLogLevel {
        RTC_LOG_LEVEL_TRACE, RTC_LOG_LEVEL_DEBUG, RTC_LOG_LEVEL_INFO, RTC_LOG_LEVEL_WARNING, RTC_LOG_LEVEL_ERROR
    }

    public static class RtcStats {
        public int users;
        public int totalDuration;
        public long txBytes;
        public long rxBytes;
        public int txKBitRate;
        public int rxKBitRate;
        public int txAudioKBitRate;
        public int rxAudioKBitRate;
        public int txVideoKBitRate;
        public int rxVideoKBitRate;
        public double cpuTotalUsage;
        public double cpuAppUsage;
    }

    public static class RemoteAudioStats {
        public String uid;
        public float audioLossRate;
        public int receivedKBitrate;
        public int stallCount;
        public int stallDuration;
        public long e2eDelay;
        public int statsInterval;
    }

    public static class RemoteVideoStats {
        public String uid;
        public int width;
        public int height;
        public float videoLossRate;
        public int receivedKBitrate;
        public int decoderOutputFrameRate;
        public int rendererOutputFrameRate;
        public int stallCount;
        public int stallDuration;
        public int statsInterval;
        public long e2eDelay;
        public boolean isScreen;
    }

    public static class LocalAudioStats {
        public float audioLossRate;
        public int sendKBitrate;
        public int statsInterval;
    }

    public static class LocalVideoStats {
        public int sentKBitrate;
        public int sentFrameRate;
        public int encoderOutputFrameRate;
        public int rendererOutputFrameRate;
        public int targetKBitrate;
        public int targetFrameRate;
        public int statsInterval;
        public float videoLossRate;
    }

    public static class AudioVolumeInfo {
        public String uid;
        public int volume;
    }

    public static class SourceWantedData {
        public int width;
        public int height;
        public int frameRate;
    }

    public void onWarning(int warn) {
    }

    public void onError(int err) {
    }

    public void onJoinChannelSuccess(String channel, String uid, int elapsed) {
    }

    public void onRejoinChannelSuccess(String channel, String uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onLastmileQuality(int quality) {
    }

    public void onConnectionLost() {
    }

    public void onConnectionBanned() {
    }

    public void onConnectionInterrupted() {
    }

    public void onPerformanceAlarms(int type, SourceWantedData data) {
    }

    public void onRtcStats(RtcStats stats) {
    }

    public void onNetworkQuality(String uid, int txQuality, int rxQuality) {
    }

    public void onLocalAudioStats(LocalAudioStats stats) {
    }

    public void onLocalVideoStats(LocalVideoStats stats) {
    }

    public void onRemoteAudioStats(RemoteAudioStats stats) {
    }

    public void onRemoteVideoStats(RemoteVideoStats stats) {
    }

    public void onFirstLocalAudioFrame(int elapsed) {
    }

    public void onFirstRemoteAudioFrame(String uid, long elapsed) {
    }

    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
    }

    public void onFirstRemoteVideoFrame(String uid, int width, int height, int elapsed) {
    }

    public void onFirstRemoteVideoDecoded(String uid, int width, int height, int elapsed) {
    }

    public void onUserJoined(String uid, int elapsed) {
    }

    public void onUserOffline(String uid, int reason) {
    }

    public void onUserEnableVideo(String uid, boolean enabled) {
    }

    public void onUserEnableLocalVideo(String uid, boolean enabled) {
    }

    public void onUserMuteAudio(String uid, boolean muted) {
    }

    public void onUserMuteVideo(String uid, boolean muted) {
    }

    public void onUserEnableAudio(String uid, boolean enabled) {
    }

    public void onUserEnableLocalAudio(String uid, boolean enabled) {
    }

    public void onStreamPublished(String streamId, int code) {
    }

    public void onVideoSizeChanged(String uid, int width, int height, int rotation) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onAudioRouteChanged(int routing) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onLogReport(String logInfo, JSONObject logData) {
    }

    public void onLoggerMessage(RtcLogLevel level, String msg, Throwable exception) {
    }

    public void onMessageReceived(String uid, String msg) {
    }

    public void onMessageSendResult(long mid, int error) {
    }

    public void onCustomMessage(String msg) {
    }

    public void onAudioMixingFinished() {
    }

    public void onStreamAdd(ByteStream stream) {
    }

    public void onStreamRemove(ByteStream stream) {
    }

    public void onStreamSubscribed(SubscribeState state, String userId, SubscribeConfig config) {
    }
}
