// Stand-in for the push-stream engine's InteractLogService (the engine is a host, not rebuilt): the RTC link's
// monitor log. The engine's log upload isn't rebuilt, so it records nothing.
package com.ss.avframework.livestreamv2.core.interact.statistic;

import com.ss.avframework.livestreamv2.core.interact.model.Config;

import org.json.JSONObject;

public class InteractLogService {
    public interface Callback {
        void onLogMonitor(String eventName, JSONObject logData);
    }

    public InteractLogService(Config config, Callback callback) {
    }

    public void setRtcSdkVersions(String sdkVersion, String subProviderVersion) {
    }

    public void onEngineAPICall(String api, String params) {
    }

    public void onJoiningChannel(int ret, String token, String appId, String extra) {
    }

    public void onJoinChannelSuccess() {
    }

    public void onLeavingChannel(long pullStreamsDurationMs) {
    }

    public void onLeaveChannelReturn() {
    }

    public void onPublishStream(int ret) {
    }

    public void onRtcUpdateLayout(String layout) {
    }

    public void onStreamStateChange(int code, String desc, int extra) {
    }

    public void onFirstLocalExternalVideoFrame() {
    }

    public void onFirstRemoteFrame(boolean audio, String uid) {
    }

    public void onFirstRemoteVideoRender(String uid) {
    }

    public void onRemoteVideoFrozen(String uid, int durationMs) {
    }

    public void onRemoteUserOnlineOffline(boolean online, String uid) {
    }

    public void onMediaStateChanged(String event, int state, String uid) {
    }

    public void onInteractStatus(JSONObject local, JSONObject remote, JSONObject procInfo) {
    }

    public void onConnectFailed(int code, String reason) {
    }

    public void onConnectionLost() {
    }

    public void onReconnected() {
    }

    public void onNetworkChanged(String type) {
    }

    public void onErrorOccurs(int code, String msg) {
    }

    public void onWarningOccurs(int code, String msg) {
    }
}
