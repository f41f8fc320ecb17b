/*
 * Base class for receiving RTC engine events. It is abstract but declares no abstract methods, so
 * a subclass compiles with only the callbacks it wants, and any event it doesn't override is
 * dropped silently. The callbacks cover engine and provider life cycle, joins and connection
 * state, remote users' media state, first-frame timings, statistics, stream publishing, messaging
 * and logging.
 */
package com.ss.video.rtc.oner.handler;

import android.graphics.Rect;

import com.ss.video.rtc.oner.OnerDefines;
import com.ss.video.rtc.oner.audio.AudioVolumeInfo;
import com.ss.video.rtc.oner.perf.SourceWantedData;
import com.ss.video.rtc.oner.stats.LocalAudioStats;
import com.ss.video.rtc.oner.stats.LocalVideoStats;
import com.ss.video.rtc.oner.stats.RemoteAudioStats;
import com.ss.video.rtc.oner.stats.RemoteVideoStats;
import com.ss.video.rtc.oner.stats.RtcStats;

import org.json.JSONObject;

/**
 * Callbacks of the RTC engine to the app. Every callback does nothing here; a handler overrides
 * the ones it needs.
 */
public abstract class OnerEngineHandler {
    /**
     * Every uid parameter in this class is a String, not a number.
     */
    public void onActiveSpeaker(String uid) {
    }

    public void onApiCallExecuted(int err, String api, String result) {
    }

    public void onAudioEffectFinished(int soundIndex) {
    }

    public void onAudioMixingFinished() {
    }

    /**
     * delay and lost are shorts here, while the transport-stats callbacks further down take them
     * as ints.
     */
    public void onAudioQuality(String uid, int quality, short delay, short lost) {
    }

    public void onAudioRouteChanged(int routing) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onCameraFocusAreaChanged(Rect rect) {
    }

    public void onCameraReady() {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onConfigureEngineSuccess() {
    }

    public void onConnectionBanned() {
    }

    public void onConnectionInterrupted() {
    }

    public void onConnectionLost() {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onCustomMessage(String message) {
    }

    /**
     * errorCode, and warn in onWarning, are plain ints with no enum in this class;
     * onApiCallExecuted instead pairs an int err with the API name and result text.
     */
    public void onError(int errorCode) {
    }

    public void onFirstLocalAudioFrame(int elapsed) {
    }

    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
    }

    public void onFirstRemoteAudioDecoded(String uid, int elapsed) {
    }

    public void onFirstRemoteAudioFrame(String uid, int elapsed) {
    }

    public void onFirstRemoteVideoDecoded(String uid, int width, int height, int elapsed) {
    }

    public void onFirstRemoteVideoFrame(String uid, int width, int height, int elapsed) {
    }

    /**
     * onJoinChannelSuccess and onRejoinChannelSuccess share the same (channel, uid, elapsed)
     * shape, so a subclass can send both to one method when a rejoin needs no separate handling.
     */
    public void onJoinChannelSuccess(String channel, String uid, int elapsed) {
    }

    public void onLastmileQuality(int quality) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onLocalAudioStats(LocalAudioStats stats) {
    }

    public void onLocalPublishFallbackToAudioOnly(boolean isFallbackOrRecover) {
    }

    public void onLocalVideoStateChanged(String uid, int state) {
    }

    public void onLocalVideoStats(LocalVideoStats stats) {
    }

    /**
     * Receives a log type with its JSON data, the same pair that LogReportEvent carries.
     */
    public void onLogReport(String logType, JSONObject jsonObject) {
    }

    /**
     * The level is an OnerDefines.OnerRtcLogLevel, from RTC_LOG_LEVEL_TRACE up to
     * RTC_LOG_LEVEL_ERROR.
     */
    public void onLoggerMessage(OnerDefines.OnerRtcLogLevel level, String message, Throwable throwable) {
    }

    public void onMediaEngineLoadSuccess() {
    }

    public void onMediaEngineStartCallSuccess() {
    }

    public void onMessageReceived(String uid, String message) {
    }

    /**
     * msgID is a long, unlike the int streamId in the stream-message callbacks.
     */
    public void onMessageSendResult(long msgID, int error) {
    }

    public void onMicrophoneEnabled(boolean enabled) {
    }

    public void onNetworkQuality(String uid, int txQuality, int rxQuality) {
    }

    public void onNetworkTypeChanged(int type) {
    }

    public void onPerformanceAlarms(int alarmReason, SourceWantedData sourceWantedData) {
    }

    public void onRejoinChannelSuccess(String channel, String uid, int elapsed) {
    }

    public void onRemoteAudioStats(RemoteAudioStats stats) {
    }

    public void onRemoteAudioTransportStats(String uid, int delay, int lost, int rxKBitRate) {
    }

    public void onRemoteSubscribeFallbackToAudioOnly(String uid, boolean isFallbackOrRecover) {
    }

    public void onRemoteVideoStateChanged(String uid, int state, int reason, int elapsed) {
    }

    public void onRemoteVideoStats(RemoteVideoStats stats) {
    }

    public void onRemoteVideoTransportStats(String uid, int delay, int lost, int rxKBitRate) {
    }

    public void onRequestToken() {
    }

    /**
     * Start, success and error of a provider switch are separate callbacks, and none of them takes
     * an argument, so no result detail comes through them.
     */
    public void onRtcProviderSwitchError() {
    }

    public void onRtcProviderSwitchStart() {
    }

    public void onRtcProviderSwitchSuccess() {
    }

    public void onRtcStats(RtcStats stats) {
    }

    public void onStreamInjectedStatus(String url, String uid, int status) {
    }

    /**
     * onStreamMessage and onStreamMessageError both identify a stream by its uid and an int
     * streamId.
     */
    public void onStreamMessage(String uid, int streamId, byte[] data) {
    }

    public void onStreamMessageError(String uid, int streamId, int error, int missed, int cached) {
    }

    /**
     * Publishing to a url has three callbacks: onStreamPublishSucceed, onStreamPublished with an
     * int error, and onStreamUnpublished.
     */
    public void onStreamPublishSucceed(String url) {
    }

    public void onStreamPublished(String url, int error) {
    }

    public void onStreamUnpublished(String url) {
    }

    public void onTokenPrivilegeWillExpire(String token) {
    }

    public void onTranscodingUpdated() {
    }

    /**
     * There are four per-user enable callbacks, for audio and video, each in a plain and a Local
     * form, all with the same (uid, enabled) shape.
     */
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

    /**
     * Like every method here, these return void, so no callback can hand a value back to the
     * engine.
     */
    public void onVideoStopped() {
    }

    public void onWarning(int warn) {
    }
}
