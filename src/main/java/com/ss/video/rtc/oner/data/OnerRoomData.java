package com.ss.video.rtc.oner.data;

import com.ss.video.rtc.oner.OnerDefines;

/**
 * What was set on one room before or while it was joined, so it can be applied once the room is
 * ready: role, publishing, mute states and the default remote stream type.
 */
public class OnerRoomData {
    public OnerDefines.ClientRole clientRole;
    public boolean isPub;
    public boolean muteAllRemoteAudio;
    public boolean muteAllRemoteVideo;
    public boolean defaultMuteAllRemoteAudio;
    public boolean defaultMuteAllRemoteVideo;
    public int defaultVideoStreamType;
}
