// Stand-in for the RTC engine's IRtcRoomEventHandler (the engine is a host that is not rebuilt): the
// callbacks of one room; each does nothing unless a subclass overrides it.
package com.ss.video.rtc.engine.handler;

import com.ss.video.rtc.engine.ByteStream;
import com.ss.video.rtc.engine.SubscribeConfig;

public abstract class IRtcRoomEventHandler {
    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onConnectionLost() {
    }

    public void onConnectionInterrupted() {
    }

    public void onConnectionBanned() {
    }

    public void onError(int err) {
    }

    public void onStreamMessage(String s, int i, String s1, int i1) {
    }

    public void onStreamMessageError(String s, int i, int i1, int i2, int i3) {
    }

    public void onJoinRoomSuccess(String channel, String uid, int elapsed) {
    }

    public void onRejoinRoomSuccess(String channel, String uid, int elapsed) {
    }

    public void onLeaveRoom(String channel, IRtcEngineEventHandler.RtcStats rtcStats) {
    }

    public void onUserJoined(String uid, int elapsed) {
    }

    public void onUserOffline(String uid, int reason) {
    }

    public void onRequestToken() {
    }

    public void onWarning(int warn) {
    }

    public void onVideoSizeChanged(String uid, int width, int height, int rotation) {
    }

    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats remoteVideoStats) {
    }

    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfos, int i, int i1) {
    }

    public void onNetworkQuality(String uid, int txquality, int rxquality) {
    }

    public void onAudioQuality(String s, int i, short delay, short lost) {
    }

    public void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats localVideoStats) {
    }

    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats remoteAudioStats) {
    }

    public void onLocalAudioStats(IRtcEngineEventHandler.LocalAudioStats localAudioStats) {
    }

    public void onFirstLocalVideoFrame(int i, int i1, int i2) {
    }

    public void onFirstRemoteVideoDecoded(String uid, int i, int i1, int i2) {
    }

    public void onFirstRemoteVideoFrame(String uid, int i, int i1, int i2) {
    }

    public void onFirstLocalScreenFrame(int i, int i1, int i2) {
    }

    public void onFirstRemoteScreenFrame(String s, int i, int i1, int i2) {
    }

    public void onFirstLocalAudioFrame(int i) {
    }

    public void onFirstRemoteAudioFrame(String uid, int i) {
    }

    public void onStreamAdd(ByteStream byteStream) {
    }

    public void onStreamRemove(ByteStream byteStream) {
    }

    public void onUserMuteVideo(String s, boolean b) {
    }

    public void onUserMuteAudio(String s, boolean b) {
    }

    public void onUserEnableLocalVideo(String s, boolean b) {
    }

    public void onUserEnableLocalAudio(String s, boolean b) {
    }

    public void onDataChannelMessageReceived(String s, String s1) {
    }

    public void onDataChannelMessageSendResult(long l, int i) {
    }

    public void onCustomMessageSendResult(long l, int i) {
    }

    public void onCustomMessage(String s) {
    }

    public void onStreamPublished(String url, int error) {
    }

    public void onStreamSubscribed(int i, String s, SubscribeConfig subscribeConfig) {
    }

    public void onStreamUnpublished(String s) {
    }

    public void onTranscodingUpdated() {
    }

    public void onTranscodingError(String s, int i) {
    }

    public void onStreamPublishSucceed(String s) {
    }
}
