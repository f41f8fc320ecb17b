// Stand-in for the RTC engine's IRtcRoom (the engine is a host that is not rebuilt): one room of the
// engine. It keeps its state (joined, published, muted, role) and tells its handler that a join or
// leave took place; no media is sent or received.
package com.ss.video.rtc.engine;

import com.ss.video.rtc.engine.handler.IRtcEngineEventHandler;
import com.ss.video.rtc.engine.handler.IRtcRoomEventHandler;
import com.ss.video.rtc.engine.live.LiveTranscoding;

import java.util.HashSet;
import java.util.Set;

public class IRtcRoom {
    public final String roomId;
    public IRtcRoomEventHandler handler;
    public String userId;
    public boolean joined;
    public boolean published;
    public int clientRole;
    public boolean allRemoteAudioMuted;
    public boolean allRemoteVideoMuted;
    public boolean defaultRemoteAudioMuted;
    public boolean defaultRemoteVideoMuted;
    public final Set<String> mutedRemoteAudio = new HashSet<>();
    public final Set<String> mutedRemoteVideo = new HashSet<>();
    public LiveTranscoding transcoding;

    public IRtcRoom(String roomId) {
        this.roomId = roomId;
    }

    public void setRTCRoomEventHandler(IRtcRoomEventHandler handler) {
        this.handler = handler;
    }

    /**
     * In this stub the handler hears of success at once, on the caller's thread, with an elapsed
     * time of 0 and whatever the token. The engine reports a join only after its server answers.
     */
    public void joinRoom(String token, String userInfo, String uid) {
        userId = uid;
        joined = true;
        if (handler != null) {
            handler.onJoinRoomSuccess(roomId, uid, 0);
        }
    }

    public void leaveRoom() {
        if (!joined) {
            return;
        }
        joined = false;
        published = false;
        if (handler != null) {
            handler.onLeaveRoom(roomId, new IRtcEngineEventHandler.RtcStats());
        }
    }

    public void destroy() {
        leaveRoom();
        handler = null;
    }

    public void publish() {
        published = true;
    }

    public void unpublish() {
        published = false;
    }

    public void setClientRole(int role) {
        int old = clientRole;
        clientRole = role;
        if (handler != null && old != role) {
            handler.onClientRoleChanged(old, role);
        }
    }

    public void muteAllRemoteAudioStreams() {
        allRemoteAudioMuted = true;
    }

    public void unmuteAllRemoteAudioStreams() {
        allRemoteAudioMuted = false;
    }

    public void muteAllRemoteVideoStreams() {
        allRemoteVideoMuted = true;
    }

    public void unmuteAllRemoteVideoStreams() {
        allRemoteVideoMuted = false;
    }

    public void muteRemoteAudioStream(String uid) {
        mutedRemoteAudio.add(uid);
    }

    public void unmuteRemoteAudioStream(String uid) {
        mutedRemoteAudio.remove(uid);
    }

    public void muteRemoteVideoStream(String uid) {
        mutedRemoteVideo.add(uid);
    }

    public void unmuteRemoteVideoStream(String uid) {
        mutedRemoteVideo.remove(uid);
    }

    public void setDefaultMuteAllRemoteAudioStreams(boolean mute) {
        defaultRemoteAudioMuted = mute;
    }

    public void setDefaultMuteAllRemoteVideoStreams(boolean mute) {
        defaultRemoteVideoMuted = mute;
    }

    public void enableLiveTranscoding(LiveTranscoding transcoding) {
        this.transcoding = transcoding;
    }
}
