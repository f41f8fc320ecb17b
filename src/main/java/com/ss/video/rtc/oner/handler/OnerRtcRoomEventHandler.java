package com.ss.video.rtc.oner.handler;

import com.ss.video.rtc.oner.stats.RemoteAudioStats;
import com.ss.video.rtc.oner.stats.RemoteVideoStats;
import com.ss.video.rtc.oner.stats.RtcStats;

/**
 * The OnerRtcRoomEventHandler class receives callbacks that help you monitor
 * the status of each user connected to a room.
 *
 * This is an abstract class. Its callbacks do not perform any action. You must
 * override the methods in this class to handle the callbacks.
 *
 */
public abstract class OnerRtcRoomEventHandler {

    /**
     * Occurs when a user rejoins the room after disconnection.
     *
     * @param room The room name
     * @param uid User ID
     * @param elapsed Time elapsed (ms) until the SDK triggered this callback.
     */
    public void onRejoinChannelSuccess(String room, String uid, int elapsed) {
    }

    /**
     * Reports an error during SDK runtime.
     *
     * @param room The room name
     * @param err Error ID
     */
    public void onChannelError(String room, int err) {

    }

    /**
     * Reports a warning during SDK runtime.
     *
     * @param room The room name
     * @param warn Warning code
     */
    public void onChannelWarning(String room, int warn) {

    }

    /**
     * Occurs when the local user joins a room.
     *
     * @param room The room name
     * @param uid The ID of the user who joins the room
     * @param elapsed Time elapsed (ms) until this callback is triggered
     */
    public void onJoinChannelSuccess(String room, String uid, int elapsed) {

    }

    /**
     * Occurs when the local user leaves the room.
     *
     * @param room The room name
     * @param stats Call statistics: see RtcStats.
     */
    public void onLeaveChannel(String room, RtcStats stats) {

    }

    /**
     * Reports the network quality of a user.
     *
     * @param room The room name
     * @param uid The user ID
     * @param txQuality Uplink quality of the user
     * @param rxQuality Downlink quality of the user
     */
    public void onNetworkQuality(String room, String uid, int txQuality, int rxQuality) {

    }

    /**
     * Reports the statistics of the room.
     *
     * @param room The room name
     * @param stats Statistics of the room: see RtcStats.
     */
    public void onRtcStats(String room, RtcStats stats) {

    }

    /**
     * Occurs when the audio route changes.
     *
     * @param routing The new audio route.
     */
    public void onAudioRouteChanged(int routing) {

    }

    /**
     * Occurs when a remote user's audio stats have been updated.
     *
     * @param room The room name
     * @param stats Statistics of the received audio streams. See
     *              RemoteAudioStats.
     */
    public void onRemoteAudioStats(String room, RemoteAudioStats stats) {

    }

    /**
     * Reports the state change of the remote audio stream.
     *
     * @param room The room name
     * @param uid ID of the remote user whose audio state changes.
     * @param state State of the remote audio
     * @param reason The reason of the remote audio state change.
     * @param elapsed Time elapsed (ms) until the SDK triggers this callback.
     */
    public void onRemoteAudioStateChanged(String room, String uid, int state, int reason, int elapsed) {


    }

    /**
     * Occurs when the first audio frame of a remote user is received.
     *
     * @param room The room name
     * @param uid The remote user ID
     * @param elapsed Time elapsed (ms) until this callback is triggered
     */
    public void onFirstRemoteAudioFrame(String room, String uid, int elapsed) {

    }

    /**
     * Occurs when the first audio frame of a remote user is received and decoded.
     *
     * @param room The room name
     * @param uid The remote user ID
     * @param elapsed Time elapsed (ms) until this callback is triggered
     */
    public void onFirstRemoteAudioDecoded(String room, String uid, int elapsed) {

    }

    /**
     * Occurs when the first local audio frame is sent.
     *
     * @param elapsed Time elapsed (ms) until this callback is triggered
     */
    public void onFirstLocalAudioFrame(int elapsed) {

    }

    /**
     * Occurs when the first local video frame is rendered.
     *
     * @param width Width (pixels) of the video frame
     * @param height Height (pixels) of the video frame
     * @param elapsed Time elapsed (ms) until this callback is triggered
     */
    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {

    }

    /**
     * Reports the state change of the remote video stream.
     *
     * @param room The room name
     * @param uid ID of the remote user whose video state changes.
     * @param state State of the remote video
     * @param reason The reason of the remote video state change.
     * @param elapsed Time elapsed (ms) until the SDK triggers this callback.
     */
    public void onRemoteVideoStateChanged(String room, String uid, int state, int reason, int elapsed) {

    }

    /**
     * Occurs when the first video frame of a remote user is received.
     *
     * @param room The room name
     * @param uid The remote user ID
     * @param width Width (pixels) of the video frame
     * @param height Height (pixels) of the video frame
     * @param elapsed Time elapsed (ms) until this callback is triggered
     */
    public void onFirstRemoteVideoFrame(String room, String uid, int width, int height, int elapsed) {

    }

    /**
     * Occurs when the first video frame of a remote user is received and decoded.
     *
     * @param room The room name
     * @param uid The remote user ID
     * @param elapsed Time elapsed (ms) until this callback is triggered
     */
    public void onFirstRemoteVideoDecoded(String room, String uid, int elapsed) {

    }

    /**
     * Occurs when the video size or rotation changes.
     *
     * @param room The room name
     * @param uid User ID whose video size or rotation changes.
     * @param width New width (pixels) of the video.
     * @param height New height (pixels) of the video.
     * @param rotation New rotation of the video
     */
    public void onVideoSizeChanged(String room, String uid, int width, int height, int rotation) {

    }

    /**
     * Occurs when the remote video stream statistics information is received.
     *
     * @param room The room name
     * @param stats Remote video statistics: see RemoteVideoStats
     */
    public void onRemoteVideoStats(String room, RemoteVideoStats stats) {

    }

    /**
     * Occurs when the connection state changes.
     *
     * @param room The room name
     * @param state Current connection state
     * @param reason The cause of current connection state
     */
    public void onConnectionStateChanged(String room, int state, int reason) {

    }


    /**
     * Occurs when the connection between the SDK and the RTC server is
     * interrupted.
     *
     * @param room The room name
     */
    public void onConnectionLost(String room) {

    }

    /**
     * Occurs when the local user switches the user role.
     *
     * @param room The room name
     * @param oldRole Old role of the user
     * @param newRole New role of the user
     */
    public void onClientRoleChanged(String room, int oldRole, int newRole) {

    }

    /**
     * Occurs when a user leaves the room.
     *
     * @param room The room name
     * @param uid ID of the user who leaves the room.
     * @param reason Reason why the user goes offline
     */
    public void onUserOffline(String room, String uid, int reason) {

    }

    /**
     * Occurs when a user joins the room.
     *
     * @param room The room name
     * @param uid ID of the user who joins the room.
     * @param elapsed Time elapsed (ms) until this callback is triggered.
     */
    public void onUserJoined(String room, String uid, int elapsed) {

    }

    /**
     * Occurs when a remote user's audio stream is muted or unmuted.
     *
     * @param room The room name
     * @param userId ID of the remote user.
     * @param muted Whether the remote user's audio stream is muted:
     *              <li>true: Muted.</li>
     *              <li>false: Unmuted.</li>
     */
    public void onUserMuteAudio(String room, String userId, boolean muted) {

    }

    /**
     * Occurs when the remote video is muted or unmuted.
     *
     * @param room The room name
     * @param uid User ID of the remote user.
     * @param muted Whether the remote video stream is muted:
     *              <li>true: The remote video stream is muted.</li>
     *              <li>false: The remote video stream is unmuted.</li>
     */
    public void onUserMuteVideo(String room, String uid, boolean muted) {

    }
}
