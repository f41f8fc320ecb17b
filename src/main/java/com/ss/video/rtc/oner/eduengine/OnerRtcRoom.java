package com.ss.video.rtc.oner.eduengine;

import com.ss.video.rtc.oner.OnerDefines;
import com.ss.video.rtc.oner.RtcRoom;
import com.ss.video.rtc.oner.data.OnerRoomData;
import com.ss.video.rtc.oner.handler.OnerRtcRoomEventHandler;
import com.ss.video.rtc.oner.report.OnerReport;
import com.ss.video.rtc.oner.utils.OnerLogUtil;
import com.ss.video.rtc.oner.utils.OnerThreadpool;
import com.ss.video.rtc.oner.video.OnerLiveTranscoding;

import java.util.Locale;

/**
 * Room facade. Each public call queues its work on the worker thread and returns 0 at once, so the
 * return value never reports the outcome. Settings are kept in mRoomData so updateState can replay
 * them onto an adapter attached later.
 */
public class OnerRtcRoom implements RtcRoom {

    private final String TAG = "OnerRtcRoom";

    public OnerRoomData mRoomData = new OnerRoomData();

    private RtcRoomAdapter mRtcRoomImpl = null;
    private OnerRtcRoomEventHandler mHandler;

    /**
     * Records that joinChannel was requested, even with no adapter yet. updateState uses it to
     * decide whether to join.
     */
    private boolean mIsInRoom = false;

    private String mToken = "";
    private String mUid = "";

    /**
     * True after a non-null adapter is attached, false again after destroy.
     */
    private boolean mIsReady = false;

    @Override
    public String channelId() {

        // Null until an adapter is attached.
        if (mRtcRoomImpl != null) {
            return mRtcRoomImpl.channelId();
        }
        return null;
    }

    @Override
    public int destroy() {

        OnerThreadpool.postToWorker(() -> {

            releaseRtcRoomImpl();
        });
        return 0;
    }

    @Override
    public int joinChannel() {

        OnerThreadpool.postToWorker(() -> {

            doJoinChannel();
        });
        return 0;
    }

    @Override
    public int leaveChannel() {

        OnerThreadpool.postToWorker(() -> {

            doLeaveChannel();
        });
        return 0;
    }

    @Override
    public int muteAllRemoteAudioStreams(boolean b) {

        OnerThreadpool.postToWorker(() -> {

            doMuteAllRemoteAudio(b);
        });
        return 0;
    }

    @Override
    public int muteAllRemoteVideoStreams(boolean b) {

        OnerThreadpool.postToWorker(() -> {

            doMuteAllRemoteVideo(b);
        });
        return 0;
    }

    @Override
    public int muteRemoteAudioStream(String s, boolean b) {

        OnerThreadpool.postToWorker(() -> {

            doMuteRemoteAudio(s, b);
        });
        return 0;
    }

    @Override
    public int muteRemoteVideoStream(String s, boolean b) {

        OnerThreadpool.postToWorker(() -> {

            doMuteRemoteVideo(s, b);
        });
        return 0;
    }

    @Override
    public int publish() {

        OnerThreadpool.postToWorker(() -> {

            doPublish();
        });
        return 0;
    }

    @Override
    public int setClientRole(OnerDefines.ClientRole role) {

        OnerThreadpool.postToWorker(() -> {

            doSetClientRole(role);
        });
        return 0;
    }

    @Override
    public int setDefaultMuteAllRemoteAudioStreams(boolean b) {

        OnerThreadpool.postToWorker(() -> {

            doSetDefaultMuteAllRemoteAudio(b);
        });
        return 0;
    }

    @Override
    public int setDefaultMuteAllRemoteVideoStreams(boolean b) {

        OnerThreadpool.postToWorker(() -> {

            doSetDefaultMuteAllRemoteVideo(b);
        });
        return 0;
    }

    @Override
    public int setRemoteDefaultVideoStreamType(int i) {

        OnerThreadpool.postToWorker(() -> {
            doSetRemoteDefaultVideoStreamType(i);
        });
        return 0;
    }

    @Override
    public int setRemoteRenderMode(String s, int i) {

        OnerThreadpool.postToWorker(() -> {

            doSetRemoteRenderMode(s, i);
        });
        return 0;
    }

    @Override
    public int setRemoteVideoStreamType(String s, int i) {

        OnerThreadpool.postToWorker(() -> {

            applyRemoteVideoStreamType(s, i);
        });
        return 0;
    }

    /**
     * A null adapter is ignored and the current one kept. Any previous adapter is destroyed before
     * the new one is stored. Stored state is not pushed here; call updateState for that.
     */
    public void setRtcRoom(RtcRoomAdapter room) {
        if(room == null){
            return ;
        }

        OnerLogUtil.d(TAG, "setRtcRoom ");

        if (mRtcRoomImpl != null) {

            OnerLogUtil.d(TAG, "destroy old ");
            mRtcRoomImpl.destroy();
            mRtcRoomImpl = null;
        }

        OnerLogUtil.d(TAG, "set new room");
        mIsReady = true;
        mRtcRoomImpl = room;
    }

    public void setHandler(OnerRtcRoomEventHandler h) {
        mHandler = h;
    }

    public boolean getIsReady(){
        return mIsReady;
    }

    /**
     * Used by the next join, from doJoinChannel or updateState. Changing it while joined does not
     * rejoin.
     */
    public void setUid(String uid){
        OnerLogUtil.d(TAG, "set room uid : " + (uid == null ? "" : uid));

        mUid = uid;
    }

    public void setToken(String token){
        // the token itself is never written to the log
        OnerLogUtil.d(TAG, "set room token : " + (token == null || token.isEmpty() ? "" : "***"));

        mToken = token;
    }

    @Override
    public int unpublish() {

        OnerThreadpool.postToWorker(() -> {

            doUnpublish();
        });
        return 0;
    }

    @Override
    public int addPublishStreamUrl(String s, boolean b) {
        return 0;
    }

    @Override
    public int removePublishStreamUrl(String s) {
        return 0;
    }

    @Override
    public int setLiveTranscoding(OnerLiveTranscoding liveTranscoding) {
        return 0;
    }

    /**
     * Replays stored state onto the adapter. The handler goes first so events from the calls below
     * reach it. The role is applied only if one was set. Join comes before publish, and publish
     * happens only while in the room with isPub set. Per-user mutes, render modes and per-user
     * stream types are not stored, so they are not replayed.
     */
    public void updateState() {
        if (mRtcRoomImpl == null) {
            return;
        }

        OnerLogUtil.d(TAG, "updateState ");

        mRtcRoomImpl.setRtcRoomEventHandler(mHandler);

        if (mRoomData.clientRole != null) {
            mRtcRoomImpl.setClientRole(mRoomData.clientRole);
        }
        mRtcRoomImpl.setDefaultMuteAllRemoteAudioStreams(mRoomData.defaultMuteAllRemoteAudio);
        mRtcRoomImpl.setDefaultMuteAllRemoteVideoStreams(mRoomData.defaultMuteAllRemoteVideo);

        mRtcRoomImpl.muteAllRemoteAudioStreams(mRoomData.muteAllRemoteAudio);
        mRtcRoomImpl.muteAllRemoteVideoStreams(mRoomData.muteAllRemoteVideo);

        mRtcRoomImpl.setRemoteDefaultVideoStreamType(mRoomData.defaultVideoStreamType);

        if (mIsInRoom) {

            mRtcRoomImpl.joinChannel(mToken, mUid);
            OnerLogUtil.d(TAG, "room joinChannel");

            if (mRoomData.isPub) {
                mRtcRoomImpl.publish();
                OnerLogUtil.d(TAG, "room publish");
            }
        }
    }

    /**
     * Not stored; with no adapter the call only gets logged and reported.
     */
    private void applyRemoteVideoStreamType(String s, int i) {
        OnerLogUtil.d(TAG, "setRemoteVideoStreamType : " + s + " , " + i);
        OnerReport.sdkOnerAPICall(0,
                String.format(Locale.getDefault(), "{uid:%s, streamType:%d}", s, i),
                "room:setRemoteVideoStreamType");

        if (mRtcRoomImpl != null) {
            mRtcRoomImpl.setRemoteVideoStreamType(s, i);
            OnerLogUtil.d(TAG, "channel is ready, setRemoteVideoStreamType");
        }
    }

    private void doUnpublish() {
        OnerLogUtil.d(TAG, "unpublish");
        OnerReport.sdkOnerAPICall(0, "", "unpublish");

        // Recorded even with no adapter, so a later updateState will not publish.
        mRoomData.isPub = false;

        if (mRtcRoomImpl != null) {

            mRtcRoomImpl.unpublish();
            OnerLogUtil.d(TAG, "channel is ready, unpublish");
        }
    }

    private void releaseRtcRoomImpl() {
        if (mRtcRoomImpl != null) {

            OnerLogUtil.d(TAG, "destroy");
            mRtcRoomImpl.destroy();
            mRtcRoomImpl = null;
        }
        // mIsInRoom and mRoomData are left unchanged here.
        mIsReady = false;
    }

    private void doJoinChannel() {
        OnerLogUtil.d(TAG, "joinChannel");
        OnerReport.sdkOnerAPICall(0, "", "joinChannel");

        // A repeated join while already in the room does nothing. With no adapter only the flag is
        // set, and the actual join happens in updateState.
        if (!mIsInRoom) {

            mIsInRoom = true;
            if (mRtcRoomImpl != null) {

                mRtcRoomImpl.joinChannel(mToken, mUid);
                OnerLogUtil.d(TAG, "channel is ready , joinChannel");
            }
        }
    }

    private void doLeaveChannel() {
        OnerLogUtil.d(TAG, "leaveChannel");
        OnerReport.sdkOnerAPICall(0, "", "leaveChannel");

        // The flag is cleared even with no adapter, so a later updateState will not join.
        if (mIsInRoom) {

            mIsInRoom = false;
            if (mRtcRoomImpl != null) {

                OnerLogUtil.d(TAG, "channel is ready, leaveChannel");
                mRtcRoomImpl.leaveChannel();
            }
        }
    }

    private void doMuteAllRemoteAudio(boolean b) {

        OnerLogUtil.d(TAG, "muteAllRemoteAudioStreams : " + b);
        OnerReport.sdkOnerAPICall(0,
                String.format(Locale.getDefault(), "{muted:%b}", b) ,
                "room:muteAllRemoteAudioStreams");


        mRoomData.muteAllRemoteAudio = b;

        if (mRtcRoomImpl != null) {

            mRtcRoomImpl.muteAllRemoteAudioStreams(b);
            OnerLogUtil.d(TAG, "channel is ready, muteAllRemoteAudioStreams");
        }
    }

    private void doMuteAllRemoteVideo(boolean b) {

        OnerLogUtil.d(TAG, "muteAllRemoteVideoStreams : " + b);
        OnerReport.sdkOnerAPICall(0,
                String.format(Locale.getDefault(), "{muted:%b}", b) ,
                "room:muteAllRemoteVideoStreams");

        mRoomData.muteAllRemoteVideo = b;

        if (mRtcRoomImpl != null) {

            mRtcRoomImpl.muteAllRemoteVideoStreams(b);
            OnerLogUtil.d(TAG, "channel is ready, muteAllRemoteVideoStreams");
        }
    }

    /**
     * Per-user mute is not stored; it is dropped when no adapter is attached.
     */
    private void doMuteRemoteAudio(String s, boolean b) {
        OnerLogUtil.d(TAG, "muteRemoteAudioStream : " + s + " , " + b);
        OnerReport.sdkOnerAPICall(0,
                String.format(Locale.getDefault(), "{uid:%s, muted:%b}", s, b),
                "room:muteRemoteAudioStream");

        if (mRtcRoomImpl != null) {
            mRtcRoomImpl.muteRemoteAudioStream(s, b);
            OnerLogUtil.d(TAG, "channel is ready, muteRemoteAudioStream");
        }
    }

    private void doMuteRemoteVideo(String s, boolean b) {
        OnerLogUtil.d(TAG, "muteRemoteVideoStream : " + s + " , " + b);
        OnerReport.sdkOnerAPICall(0,
                String.format(Locale.getDefault(), "{uid:%s, muted:%b}", s, b),
                "room:muteRemoteVideoStream");

        if (mRtcRoomImpl != null) {
            mRtcRoomImpl.muteRemoteVideoStream(s, b);
            OnerLogUtil.d(TAG, "channel is ready, muteRemoteVideoStream");
        }
    }

    private void doPublish() {

        OnerLogUtil.d(TAG, "publish");
        OnerReport.sdkOnerAPICall(0, "", "publish");

        // Recorded even before joining; updateState publishes only when mIsInRoom is also true.
        mRoomData.isPub = true;
        if (mRtcRoomImpl != null) {
            mRtcRoomImpl.publish();
            OnerLogUtil.d(TAG, "channel is ready, publish");
        }
    }

    private void doSetClientRole(OnerDefines.ClientRole role) {
        OnerLogUtil.d(TAG, "setClientRole : " + role);
        OnerReport.sdkOnerAPICall(0,
                String.format(Locale.getDefault(), "{role:%s}", role),
                "setClientRole");

        // Stored so updateState can apply it; a null role is skipped there.
        mRoomData.clientRole = role;
        if (mRtcRoomImpl != null) {
            mRtcRoomImpl.setClientRole(role);
            OnerLogUtil.d(TAG, "channel is ready, setClientRole");
        }
    }

    private void doSetDefaultMuteAllRemoteAudio(boolean b) {

        OnerLogUtil.d(TAG, "setDefaultMuteAllRemoteAudioStreams : " + b);
        OnerReport.sdkOnerAPICall(0,
                String.format(Locale.getDefault(), "{muted:%b}", b),
                "room:setDefaultMuteAllRemoteAudioStreams");

        mRoomData.defaultMuteAllRemoteAudio = b;
        if (mRtcRoomImpl != null) {
            mRtcRoomImpl.setDefaultMuteAllRemoteAudioStreams(b);
            OnerLogUtil.d(TAG, "channel is ready, setDefaultMuteAllRemoteAudioStreams");
        }
    }

    private void doSetDefaultMuteAllRemoteVideo(boolean b) {
        OnerLogUtil.d(TAG, "setDefaultMuteAllRemoteVideoStreams : " + b);
        OnerReport.sdkOnerAPICall(0,
                String.format(Locale.getDefault(), "{muted:%b}", b),
                "room:setDefaultMuteAllRemoteVideoStreams");

        mRoomData.defaultMuteAllRemoteVideo = b;

        if (mRtcRoomImpl != null) {

            mRtcRoomImpl.setDefaultMuteAllRemoteVideoStreams(b);
            OnerLogUtil.d(TAG, "channel is ready, setDefaultMuteAllRemoteVideoStreams");
        }
    }

    private void doSetRemoteDefaultVideoStreamType(int i) {
        OnerLogUtil.d(TAG, "setRemoteDefaultVideoStreamType :  , " + i);
        OnerReport.sdkOnerAPICall(0,
                String.format(Locale.getDefault(), "{streamType:%d}", i),
                "room:setRemoteDefaultVideoStreamType");

        // Stored and replayed by updateState.
        mRoomData.defaultVideoStreamType = i;
        if (mRtcRoomImpl != null) {

            mRtcRoomImpl.setRemoteDefaultVideoStreamType(i);
            OnerLogUtil.d(TAG, "channel is ready, setRemoteDefaultVideoStreamType");
        }
    }

    /**
     * Not stored; it is dropped when no adapter is attached.
     */
    private void doSetRemoteRenderMode(String s, int i) {
        OnerLogUtil.d(TAG, "setRemoteRenderMode : " + s + " , " + i);
        OnerReport.sdkOnerAPICall(0,
                String.format(Locale.getDefault(), "{uid:%s, mode:%d}", s, i),
                "room:setRemoteRenderMode");

        if (mRtcRoomImpl != null) {
            mRtcRoomImpl.setRemoteRenderMode(s, i);
            OnerLogUtil.d(TAG, "channel is ready, setRemoteRenderMode");
        }
    }
}
