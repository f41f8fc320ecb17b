/*
 * The per-room operations the RTC wrapper calls on a vendor engine: join and leave, publish and
 * unpublish, role, muting of remote audio and video (per user, for all, and by default), stream
 * types, render mode, live transcoding and publish URLs. Room events go to the handler set through
 * setRtcRoomEventHandler. Every method except channelId and setRtcRoomEventHandler returns an int.
 */
package com.ss.video.rtc.oner.eduengine;

import com.ss.video.rtc.oner.OnerDefines;
import com.ss.video.rtc.oner.handler.OnerRtcRoomEventHandler;
import com.ss.video.rtc.oner.video.OnerLiveTranscoding;

/**
 * One room of a vendor engine, as the RTC wrapper drives it.
 */
public interface RtcRoomAdapter {
    String channelId();

    int destroy();

    int joinChannel(String token, String uid);

    int leaveChannel();

    int muteAllRemoteAudioStreams(boolean mute);

    int muteAllRemoteVideoStreams(boolean mute);

    int muteRemoteAudioStream(String uid, boolean mute);

    int muteRemoteVideoStream(String uid, boolean mute);

    int publish();

    int setClientRole(OnerDefines.ClientRole role);

    int setDefaultMuteAllRemoteAudioStreams(boolean mute);

    int setDefaultMuteAllRemoteVideoStreams(boolean mute);

    int setLiveTranscoding(OnerLiveTranscoding onerLiveTranscoding);

    void setRtcRoomEventHandler(OnerRtcRoomEventHandler handler);

    int unpublish();

    int addPublishStreamUrl(String url, boolean transcodingEnabled);

    int removePublishStreamUrl(String url);

    int setRemoteDefaultVideoStreamType(int streamType);

    int setRemoteRenderMode(String uid, int renderMode);

    int setRemoteVideoStreamType(String uid, int streamType);
}
