/*
 * Wraps one vendor IRtcRoom behind the RtcRoomAdapter interface and turns its callbacks into
 * OnerRtcRoomEventHandler events. Outgoing calls follow one pattern: check that the wrapped room
 * is still present, log, forward to the room, then report the call through OnerReport. Every
 * int-returning method returns 0, whatever happened. Incoming events reach one anonymous
 * IRtcRoomEventHandler, which reads the listener through a weak reference and usually adds this
 * wrapper's room id. setRtcRoomEventHandler must run while the room is present for any event to
 * flow. destroy clears the room, after which every forwarding call does nothing.
 */
package com.ss.video.rtc.oner.rtcvendor.Byte;

import com.ss.video.rtc.engine.ByteStream;
import com.ss.video.rtc.engine.IRtcRoom;
import com.ss.video.rtc.engine.SubscribeConfig;
import com.ss.video.rtc.engine.handler.IRtcEngineEventHandler;
import com.ss.video.rtc.engine.handler.IRtcRoomEventHandler;
import com.ss.video.rtc.engine.live.LiveTranscoding;
import com.ss.video.rtc.oner.OnerDefines;
import com.ss.video.rtc.oner.eduengine.RtcRoomAdapter;
import com.ss.video.rtc.oner.handler.OnerRtcRoomEventHandler;
import com.ss.video.rtc.oner.report.OnerReport;
import com.ss.video.rtc.oner.rtcvendor.Byte.utils.ByteAttributeConvertUtils;
import com.ss.video.rtc.oner.utils.OnerLogUtil;
import com.ss.video.rtc.oner.video.OnerLiveTranscoding;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * One wrapper per room id; the room id and the vendor room are fixed by the constructor, and only
 * destroy changes the room reference (to null).
 */
public class ByteRtcRoomWrapper implements RtcRoomAdapter {
    private static final String TAG = "ByteRtcRoomWrapper";

    /**
     * Attached to forwarded events whose vendor callback carries no channel of its own, such as
     * user, error, stats and mute events.
     */
    public String mRoomId = "";
    /**
     * Written by joinChannel before the room check, so it takes the last uid passed even if the
     * room was already destroyed.
     */
    public String mUserId = "";

    /**
     * Null once destroy has run; every forwarding method tests it, so later calls skip the vendor,
     * skip the report and still return 0.
     */
    public IRtcRoom mRtcRoom = null;
    /**
     * Null until setRtcRoomEventHandler runs; being weak, it does not keep the listener alive, and
     * once the listener is collected, incoming events are dropped silently.
     */
    private WeakReference<OnerRtcRoomEventHandler> mHandler = null;

    /**
     * Does not register for vendor events; that only happens in setRtcRoomEventHandler.
     */
    public ByteRtcRoomWrapper(String roomId, IRtcRoom room) {
        mRoomId = roomId;
        mRtcRoom = room;
    }

    @Override
    public String channelId() {
        return mRoomId;
    }

    @Override
    public int destroy() {
        if (mRtcRoom != null) {
            OnerLogUtil.d(TAG, "destroy");
            mRtcRoom.destroy();
            OnerReport.sdkRtcAPICall(0, "", "room:destroy");
            // Clearing the field after destroying it is what turns all later calls into no-ops
            // instead of calls on a released room.
            mRtcRoom = null;
        }
        return 0;
    }

    @Override
    public int joinChannel(String token, String uid) {
        // Stored even when the room is null, so mUserId can name a user that never joined.
        mUserId = uid;
        if (mRtcRoom != null) {
            OnerLogUtil.d(TAG, "joinChannel uid : " + uid);
            // Passes null as the middle argument and the caller's token and uid unchanged, with no
            // check for an empty uid.
            mRtcRoom.joinRoom(token, null, uid);
            // The token itself is not reported, only whether one was given.
            OnerReport.sdkRtcAPICall(0,
                    String.format(Locale.getDefault(), "{token:%s, uid:%s}", ((null == token || token.isEmpty()) ? "" : "***"), uid), "room:joinChannel");
        }
        return 0;
    }

    @Override
    public int leaveChannel() {
        if (mRtcRoom != null) {
            OnerLogUtil.d(TAG, "leaveChannel");
            mRtcRoom.leaveRoom();
            OnerReport.sdkRtcAPICall(0, "", "room:leaveChannel");
        }
        return 0;
    }

    @Override
    public int muteAllRemoteAudioStreams(boolean mute) {
        if (mRtcRoom != null) {
            OnerLogUtil.d(TAG, "muteAllRemoteAudioStreams");
            if (mute) {
                mRtcRoom.muteAllRemoteAudioStreams();
            } else {
                mRtcRoom.unmuteAllRemoteAudioStreams();
            }

            OnerReport.sdkRtcAPICall(0, String.format(Locale.getDefault(), "{muted:%b}", mute), "room:muteAllRemoteAudioStreams");
        }
        return 0;
    }

    @Override
    public int muteAllRemoteVideoStreams(boolean mute) {
        if (mRtcRoom != null) {
            OnerLogUtil.d(TAG, "muteAllRemoteVideoStreams");
            if (mute) {
                mRtcRoom.muteAllRemoteVideoStreams();
            } else {
                mRtcRoom.unmuteAllRemoteVideoStreams();
            }

            OnerReport.sdkRtcAPICall(0, String.format(Locale.getDefault(), "{muted:%b}", mute), "room:muteAllRemoteVideoStreams");
        }
        return 0;
    }

    @Override
    public int muteRemoteAudioStream(String uid, boolean mute) {
        if (mRtcRoom != null) {
            OnerLogUtil.d(TAG, "muteRemoteAudioStream");
            if (mute) {
                mRtcRoom.muteRemoteAudioStream(uid);
            } else {
                mRtcRoom.unmuteRemoteAudioStream(uid);
            }

            OnerReport.sdkRtcAPICall(0, String.format(Locale.getDefault(), "{uid:%s, muted:%b}", uid, mute), "room:muteRemoteAudioStream");
        }
        return 0;
    }

    @Override
    public int muteRemoteVideoStream(String uid, boolean mute) {
        if (mRtcRoom != null) {
            OnerLogUtil.d(TAG, "muteRemoteVideoStream");
            if (mute) {
                mRtcRoom.muteRemoteVideoStream(uid);
            } else {
                mRtcRoom.unmuteRemoteVideoStream(uid);
            }

            OnerReport.sdkRtcAPICall(0, String.format(Locale.getDefault(), "{uid:%s, muted:%b}", uid, mute), "room:muteRemoteVideoStream");
        }
        return 0;
    }

    @Override
    public int publish() {
        if (mRtcRoom != null) {
            OnerLogUtil.d(TAG, "publish");
            mRtcRoom.publish();
            OnerReport.sdkRtcAPICall(0, "", "room:publish");
        }
        return 0;
    }

    @Override
    public int setClientRole(OnerDefines.ClientRole role) {
        if (mRtcRoom != null) {
            OnerLogUtil.d(TAG, "setClientRole");
            // Vendor role codes: 1 broadcaster, 2 audience, 3 silent audience.
            switch (role) {
                case CLIENT_ROLE_BROADCASTER:
                    mRtcRoom.setClientRole(1);
                    break;
                case CLIENT_ROLE_AUDIENCE:
                    mRtcRoom.setClientRole(2);
                    break;
                case CLIENT_ROLE_AUDIENCE_SILENT:
                    mRtcRoom.setClientRole(3);
                    break;
            }

            OnerReport.sdkRtcAPICall(0, String.format(Locale.getDefault(), "{role:%s}", role), "room:setClientRole");
        }
        return 0;
    }

    @Override
    public int setDefaultMuteAllRemoteAudioStreams(boolean mute) {
        if (mRtcRoom != null) {
            OnerLogUtil.d(TAG, "setDefaultMuteAllRemoteAudioStreams");
            mRtcRoom.setDefaultMuteAllRemoteAudioStreams(mute);
            OnerReport.sdkRtcAPICall(0, String.format(Locale.getDefault(), "{muted:%b}", mute), "room:setDefaultMuteAllRemoteAudioStreams");
        }
        return 0;
    }

    @Override
    public int setDefaultMuteAllRemoteVideoStreams(boolean mute) {
        if (mRtcRoom != null) {
            OnerLogUtil.d(TAG, "setDefaultMuteAllRemoteVideoStreams");
            mRtcRoom.setDefaultMuteAllRemoteVideoStreams(mute);
            OnerReport.sdkRtcAPICall(0, String.format(Locale.getDefault(), "{muted:%b}", mute), "room:setDefaultMuteAllRemoteVideoStreams");
        }
        return 0;
    }

    @Override
    public int setLiveTranscoding(OnerLiveTranscoding onerLiveTranscoding) {
        if (mRtcRoom != null) {
            OnerLogUtil.d(TAG, "setLiveTranscoding");
            LiveTranscoding transcoding = ByteAttributeConvertUtils.convertOnerLiveTranscoding(onerLiveTranscoding);
            mRtcRoom.enableLiveTranscoding(transcoding);
        }
        return 0;
    }

    @Override
    public void setRtcRoomEventHandler(OnerRtcRoomEventHandler handler) {
        OnerLogUtil.d(TAG, "setRtcRoomEventHandler");
        mHandler = new WeakReference<OnerRtcRoomEventHandler>(handler);
        // The room is only dereferenced when it is still present, like in the other methods.
        if (mRtcRoom != null) {
            mRtcRoom.setRTCRoomEventHandler(mByteRtcRoomEventHandler);
        }
    }

    @Override
    public int unpublish() {
        if (mRtcRoom != null) {
            OnerLogUtil.d(TAG, "unpublish");
            mRtcRoom.unpublish();
            OnerReport.sdkRtcAPICall(0, "", "room:unpublish");
        }
        return 0;
    }

    @Override
    public int addPublishStreamUrl(String url, boolean transcodingEnabled) {
        return 0;
    }

    @Override
    public int removePublishStreamUrl(String url) {
        return 0;
    }

    @Override
    public int setRemoteDefaultVideoStreamType(int streamType) {
        return 0;
    }

    @Override
    public int setRemoteRenderMode(String uid, int renderMode) {
        return 0;
    }

    @Override
    public int setRemoteVideoStreamType(String uid, int streamType) {
        return 0;
    }

    /**
     * Created once per wrapper by the field initializer; each callback reads mHandler and mRoomId
     * when it fires, so a listener swapped in later is used without registering again.
     */
    private IRtcRoomEventHandler mByteRtcRoomEventHandler = new IRtcRoomEventHandler() {
        // Returns null in two cases: no listener was ever set, or the weakly held listener has
        // been collected; each callback returns early on null.
        public OnerRtcRoomEventHandler getOnerHander() {
            if (mHandler == null)
                return null;
            return mHandler.get();
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            OnerRtcRoomEventHandler handler = getOnerHander();
            if (null == handler) return;
            handler.onClientRoleChanged(mRoomId, oldRole, newRole);
        }

        @Override
        public void onConnectionLost() {
            OnerRtcRoomEventHandler handler = getOnerHander();
            if (null == handler) return;
            handler.onConnectionLost(mRoomId);
        }

        @Override
        public void onConnectionInterrupted() {
        }

        @Override
        public void onConnectionBanned() {
        }

        @Override
        public void onError(int err) {
            OnerRtcRoomEventHandler handler = getOnerHander();
            if (null == handler) return;
            handler.onChannelError(mRoomId, err);
        }

        @Override
        public void onStreamMessage(String s, int i, String s1, int i1) {
        }

        @Override
        public void onStreamMessageError(String s, int i, int i1, int i2, int i3) {
        }

        @Override
        public void onJoinRoomSuccess(String channel, String uid, int elapsed) {
            OnerRtcRoomEventHandler handler = getOnerHander();
            if (null == handler) return;
            handler.onJoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onRejoinRoomSuccess(String channel, String uid, int elapsed) {
            OnerRtcRoomEventHandler handler = getOnerHander();
            if (null == handler) return;
            handler.onRejoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onLeaveRoom(String channel, IRtcEngineEventHandler.RtcStats rtcStats) {
            OnerRtcRoomEventHandler handler = getOnerHander();
            if (null == handler) return;
            handler.onLeaveChannel(channel, ByteAttributeConvertUtils.convertRtcStats(rtcStats));
        }

        @Override
        public void onUserJoined(String uid, int elapsed) {
            OnerRtcRoomEventHandler handler = getOnerHander();
            if (null == handler) return;
            handler.onUserJoined(mRoomId, uid, elapsed);
        }

        @Override
        public void onUserOffline(String uid, int reason) {
            OnerRtcRoomEventHandler handler = getOnerHander();
            if (null == handler) return;
            handler.onUserOffline(mRoomId, uid, reason);
        }

        @Override
        public void onRequestToken() {

        }

        @Override
        public void onWarning(int warn) {
            OnerRtcRoomEventHandler handler = getOnerHander();
            if (null == handler) return;
            handler.onChannelWarning(mRoomId, warn);
        }

        @Override
        public void onVideoSizeChanged(String uid, int width, int height, int rotation) {
            OnerRtcRoomEventHandler handler = getOnerHander();
            if (null == handler) return;
            handler.onVideoSizeChanged(mRoomId, uid, width, height, rotation);
        }

        @Override
        public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats remoteVideoStats) {
            OnerRtcRoomEventHandler handler = getOnerHander();
            if (null == handler) return;
            handler.onRemoteVideoStats(mRoomId, ByteAttributeConvertUtils.convertRemoteVideoStats(remoteVideoStats));
        }

        @Override
        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfos, int i, int i1) {

        }

        @Override
        public void onNetworkQuality(String uid, int txquality, int rxquality) {
            OnerRtcRoomEventHandler handler = getOnerHander();
            if (null == handler) return;
            handler.onNetworkQuality(mRoomId, uid, txquality, rxquality);
        }

        @Override
        public void onAudioQuality(String s, int i, short delay, short lost) {
        }

        @Override
        public void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats localVideoStats) {
        }

        @Override
        public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats remoteAudioStats) {
            OnerRtcRoomEventHandler handler = getOnerHander();
            if (null == handler) return;
            handler.onRemoteAudioStats(mRoomId, ByteAttributeConvertUtils.convertRemoteAudioStats(remoteAudioStats));
        }

        @Override
        public void onLocalAudioStats(IRtcEngineEventHandler.LocalAudioStats localAudioStats) {
        }

        @Override
        public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
            OnerRtcRoomEventHandler handler = getOnerHander();
            if (null == handler) return;
            handler.onFirstLocalVideoFrame(width, height, elapsed);
        }

        @Override
        public void onFirstRemoteVideoDecoded(String uid, int width, int height, int elapsed) {
            OnerRtcRoomEventHandler handler = getOnerHander();
            if (null == handler) return;
            handler.onFirstRemoteVideoDecoded(mRoomId, uid, elapsed);
        }

        @Override
        public void onFirstRemoteVideoFrame(String uid, int width, int height, int elapsed) {
            OnerRtcRoomEventHandler handler = getOnerHander();
            if (null == handler) return;
            handler.onFirstRemoteVideoDecoded(mRoomId, uid, elapsed);
            handler.onFirstRemoteVideoFrame(mRoomId, uid, width, height, elapsed);
        }

        @Override
        public void onFirstLocalScreenFrame(int i, int i1, int i2) {
        }

        @Override
        public void onFirstRemoteScreenFrame(String s, int i, int i1, int i2) {
        }

        @Override
        public void onFirstLocalAudioFrame(int elapsed) {
            OnerRtcRoomEventHandler handler = getOnerHander();
            if (null == handler) return;
            handler.onFirstLocalAudioFrame(elapsed);
        }

        @Override
        public void onFirstRemoteAudioFrame(String uid, int elapsed) {
            OnerRtcRoomEventHandler handler = getOnerHander();
            if (null == handler) return;
            handler.onFirstRemoteAudioFrame(mRoomId, uid, elapsed);
        }

        @Override
        public void onStreamAdd(ByteStream byteStream) {

        }

        @Override
        public void onStreamRemove(ByteStream byteStream) {
            // The listener is looked up before byteStream is read, so with no listener the stream
            // object is never touched.
            OnerRtcRoomEventHandler handler = getOnerHander();
            if (null == handler) return;
            // A removed stream is reported to the listener as muted video.
            handler.onUserMuteVideo(mRoomId, byteStream.userId, true);
        }

        @Override
        public void onUserMuteVideo(String uid, boolean muted) {
            OnerRtcRoomEventHandler handler = getOnerHander();
            if (null == handler) return;
            handler.onUserMuteVideo(mRoomId, uid, muted);
        }

        @Override
        public void onUserMuteAudio(String uid, boolean muted) {
            OnerRtcRoomEventHandler handler = getOnerHander();
            if (null == handler) return;
            handler.onUserMuteAudio(mRoomId, uid, muted);
        }

        @Override
        public void onUserEnableLocalVideo(String s, boolean b) {

        }

        @Override
        public void onUserEnableLocalAudio(String s, boolean b) {

        }

        @Override
        public void onDataChannelMessageReceived(String s, String s1) {

        }

        @Override
        public void onDataChannelMessageSendResult(long l, int i) {

        }

        @Override
        public void onCustomMessageSendResult(long l, int i) {

        }

        @Override
        public void onCustomMessage(String s) {

        }

        @Override
        public void onStreamPublished(String url, int error) {

        }

        @Override
        public void onStreamSubscribed(int i, String s, SubscribeConfig subscribeConfig) {

        }

        @Override
        public void onStreamUnpublished(String s) {

        }

        @Override
        public void onTranscodingUpdated() {

        }

        @Override
        public void onTranscodingError(String s, int i) {

        }

        @Override
        public void onStreamPublishSucceed(String s) {

        }
    };
}
