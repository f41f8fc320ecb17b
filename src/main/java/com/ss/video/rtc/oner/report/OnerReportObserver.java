/*
 * Fans out engine switches and remote-user callbacks to two observers, one for the publishing side
 * and one for the subscribing side, both created once in the constructor and kept for the object's
 * life. Local-only settings such as capture, mute, bitrate, role, profile and state reach only the
 * publish observer. Remote-user events reach only the subscribe observer. The global audio and
 * video switches, the provider and reset reach both. The subscribe side decides by provider
 * whether to report at all, so the provider has to be set before remote-user events are routed.
 */
package com.ss.video.rtc.oner.report;

import com.ss.video.rtc.oner.OnerDefines;
import com.ss.video.rtc.oner.engine.StateEnum;

public class OnerReportObserver {
    /**
     * 发布端
     */
    private OnerPublishObserver mOnerPublishObserver;
    /**
     * 订阅端
     */
    private OnerSubscribeObserver mOnerSubscribeObserver;

    public OnerReportObserver() {
        mOnerPublishObserver = new OnerPublishObserver();
        mOnerSubscribeObserver = new OnerSubscribeObserver();
    }

    /**
     * Goes to both sides; on the subscribe side it gates both the begin-subscribe and
     * subscribe-success audio reports.
     */
    public void enableAudio(boolean enabled) {
        mOnerPublishObserver.enableAudio(enabled);
        mOnerSubscribeObserver.enableAudio(enabled);
    }

    public void enableLocalAudio(boolean enabled) {
        mOnerPublishObserver.enableLocalAudio(enabled);
    }

    public void enableLocalVideo(boolean enabled) {
        mOnerPublishObserver.enableLocalVideo(enabled);
    }

    /**
     * Same split as enableAudio, for video: both sides receive it, and the subscribe side uses it
     * to gate video reports.
     */
    public void enableVideo(boolean enabled) {
        mOnerPublishObserver.enableVideo(enabled);
        mOnerSubscribeObserver.enableVideo(enabled);
    }

    public void muteLocalAudioStream(boolean enabled) {
        mOnerPublishObserver.muteLocalAudioStream(enabled);
    }

    public void muteLocalVideoStream(boolean enabled) {
        mOnerPublishObserver.muteLocalVideoStream(enabled);
    }

    public void onFirstRemoteAudioFrame(String streamId) {
        mOnerSubscribeObserver.onFirstRemoteAudioFrame(streamId);
    }

    public void onFirstRemoteVideoDecode(String streamId) {
        mOnerSubscribeObserver.onFirstRemoteVideoDecode(streamId);
    }

    public void onFirstRemoteVideoFrame(String streamId) {
        mOnerSubscribeObserver.onFirstRemoteVideoFrame(streamId);
    }

    public void onUserEnableAudio(String userId, boolean enabled) {
        mOnerSubscribeObserver.onUserEnableAudio(userId, enabled);
    }

    public void onUserEnableLocalAudio(String userId, boolean enabled) {
        mOnerSubscribeObserver.onUserEnableLocalAudio(userId, enabled);
    }

    public void onUserEnableLocalVideo(String userId, boolean enabled) {
        mOnerSubscribeObserver.onUserEnableLocalVideo(userId, enabled);
    }

    public void onUserEnableVideo(String userId, boolean enabled) {
        mOnerSubscribeObserver.onUserEnableVideo(userId, enabled);
    }

    public void onUserJoined(String userId) {
        mOnerSubscribeObserver.onUserJoined(userId);
    }

    public void onUserMuteAudio(String userId, boolean enabled) {
        mOnerSubscribeObserver.onUserMuteAudio(userId, enabled);
    }

    public void onUserMuteVideo(String userId, boolean enabled) {
        mOnerSubscribeObserver.onUserMuteVideo(userId, enabled);
    }

    public void onUserOffline(String userId) {
        mOnerSubscribeObserver.onUserOffline(userId);
    }

    /**
     * Clears both sides; the subscribe side drops every per-user entry, so later events start
     * again from entries with default flags.
     */
    public void reset() {
        mOnerPublishObserver.reset();
        mOnerSubscribeObserver.reset();
    }

    public void setAudioBitrate(float bitrate) {
        mOnerPublishObserver.setAudioBitrate(bitrate);
    }

    public void setChannelProfile(OnerDefines.ChannelProfile profile) {
        mOnerPublishObserver.setChannelProfile(profile);
    }

    public void setClientRole(OnerDefines.ClientRole role) {
        mOnerPublishObserver.setClientRole(role);
    }

    /**
     * The subscribe side compares this string with "agora", "byte" and "zego" to choose which
     * subscribe events it reports.
     */
    public void setProvider(String provider) {
        mOnerSubscribeObserver.setProvider(provider);
        mOnerPublishObserver.setProvider(provider);
    }

    /**
     * Only the publish side receives engine state; the subscribe side does not track it.
     */
    public void setState(StateEnum rtcState) {
        mOnerPublishObserver.setState(rtcState);
    }

    public void setVideoBitrate(float bitrate) {
        mOnerPublishObserver.setVideoBitrate(bitrate);
    }
}
