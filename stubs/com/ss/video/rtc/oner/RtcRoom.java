// Stand-in for the RTC layer's RtcRoom: one room (channel) of an RTC engine, as the app drives it.
package com.ss.video.rtc.oner;

import com.ss.video.rtc.oner.video.OnerLiveTranscoding;

public interface RtcRoom {
    String channelId();

    int destroy();

    int joinChannel();

    int leaveChannel();

    int muteAllRemoteAudioStreams(boolean b);

    int muteAllRemoteVideoStreams(boolean b);

    int muteRemoteAudioStream(String s, boolean b);

    int muteRemoteVideoStream(String s, boolean b);

    int publish();

    int setClientRole(OnerDefines.ClientRole role);

    int setDefaultMuteAllRemoteAudioStreams(boolean b);

    int setDefaultMuteAllRemoteVideoStreams(boolean b);

    int setRemoteDefaultVideoStreamType(int i);

    int setRemoteRenderMode(String s, int i);

    int setRemoteVideoStreamType(String s, int i);

    int unpublish();

    int addPublishStreamUrl(String s, boolean b);

    int removePublishStreamUrl(String s);

    int setLiveTranscoding(OnerLiveTranscoding liveTranscoding);
}
