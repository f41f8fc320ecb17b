/*
 * Stands in for a room whether or not a real room adapter exists, recording settings so they can
 * be replayed onto one. Most public RtcRoom calls post their work to the worker thread and return
 * 0 at once, so the result says nothing of the outcome. The worker-side methods store the value in
 * mRoomData or mIsInRoom and forward it right away when an adapter is attached. After setRtcRoom
 * attaches an adapter, updateState pushes the handler, role, mute flags and default stream type,
 * then the join and publish if they are recorded. Per-user calls are not stored and reach only an
 * adapter present at that time.
 */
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

public class OnerRtcRoom implements RtcRoom {

    private final String TAG = "OnerRtcRoom";

    /**
     * EduRtcEngine.setRoomDate writes the engine mute flags here directly; updateState reads every
     * setting back from it.
     */
    public OnerRoomData mRoomData = new OnerRoomData();

    /**
     * Null before setRtcRoom and after destroy; every worker-side method checks it before
     * forwarding.
     */
    private RtcRoomAdapter mRtcRoomImpl = null;
    private OnerRtcRoomEventHandler mHandler;

    /**
     * True between a join and a leave whether or not an adapter exists; updateState joins only
     * when it is set, and destroy leaves it unchanged.
     */
    private boolean mIsInRoom = false;

    /**
     * Read only when a join is forwarded, by doJoinChannel or updateState; set through setToken
     * and setUid.
     */
    private String mToken = "";
    private String mUid = "";

    /**
     * True once setRtcRoom has accepted an adapter, false again after destroy.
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

        // The stored settings and join flag survive the release, so a later adapter followed by
        // updateState joins again.
        OnerThreadpool.postToWorker(() -> {

            releaseRtcRoomImpl();
        });
        return 0;
    }

    @Override
    public int joinChannel() {

        // Returns 0 even when the join is a duplicate or no adapter exists yet.
        OnerThreadpool.postToWorker(() -> {

            doJoinChannel();
        });
        return 0;
    }

    @Override
    public int leaveChannel() {

        // Returns 0 even when no join was recorded.
        OnerThreadpool.postToWorker(() -> {

            doLeaveChannel();
        });
        return 0;
    }

    @Override
    public int muteAllRemoteAudioStreams(boolean muted) {

        OnerThreadpool.postToWorker(() -> {

            doMuteAllRemoteAudio(muted);
        });
        return 0;
    }

    @Override
    public int muteAllRemoteVideoStreams(boolean muted) {

        OnerThreadpool.postToWorker(() -> {

            doMuteAllRemoteVideo(muted);
        });
        return 0;
    }

    @Override
    public int muteRemoteAudioStream(String uid, boolean muted) {

        // Per-user mutes are not stored, so one made before an adapter exists has no effect beyond
        // logging and reporting.
        OnerThreadpool.postToWorker(() -> {

            doMuteRemoteAudio(uid, muted);
        });
        return 0;
    }

    @Override
    public int muteRemoteVideoStream(String uid, boolean muted) {

        OnerThreadpool.postToWorker(() -> {

            doMuteRemoteVideo(uid, muted);
        });
        return 0;
    }

    @Override
    public int publish() {

        // Returns 0 before publishing; without a recorded join the publish is only recorded.
        OnerThreadpool.postToWorker(() -> {

            doPublish();
        });
        return 0;
    }

    @Override
    public int setClientRole(OnerDefines.ClientRole role) {

        // Role changes are stored, so one set before an adapter exists is applied by updateState.
        OnerThreadpool.postToWorker(() -> {

            doSetClientRole(role);
        });
        return 0;
    }

    @Override
    public int setDefaultMuteAllRemoteAudioStreams(boolean muted) {

        OnerThreadpool.postToWorker(() -> {

            doSetDefaultMuteAllRemoteAudio(muted);
        });
        return 0;
    }

    @Override
    public int setDefaultMuteAllRemoteVideoStreams(boolean muted) {

        OnerThreadpool.postToWorker(() -> {

            doSetDefaultMuteAllRemoteVideo(muted);
        });
        return 0;
    }

    @Override
    public int setRemoteDefaultVideoStreamType(int streamType) {

        OnerThreadpool.postToWorker(() -> {
            doSetRemoteDefaultVideoStreamType(streamType);
        });
        return 0;
    }

    @Override
    public int setRemoteRenderMode(String uid, int mode) {

        OnerThreadpool.postToWorker(() -> {

            doSetRemoteRenderMode(uid, mode);
        });
        return 0;
    }

    @Override
    public int setRemoteVideoStreamType(String uid, int streamType) {

        // Per-user stream types are not stored either and reach only an adapter attached at that
        // time.
        OnerThreadpool.postToWorker(() -> {

            applyRemoteVideoStreamType(uid, streamType);
        });
        return 0;
    }

    /**
     * Runs on the caller's thread, not the worker. A null adapter is ignored; an existing one is
     * destroyed before the new one takes its place. Stored state is not pushed here, so the new
     * adapter receives it only when updateState is called.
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

    /**
     * Only stored; the adapter receives it in updateState.
     */
    public void setHandler(OnerRtcRoomEventHandler h) {
        mHandler = h;
    }

    public boolean getIsReady(){
        return mIsReady;
    }

    /**
     * A new uid matters only at the next forwarded join.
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

    /**
     * Accepted and ignored: returns 0 with no effect, as do removePublishStreamUrl and
     * setLiveTranscoding.
     */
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
     * Replays stored state onto the adapter and does nothing if none is attached. Settings go
     * first and the join last, so the adapter has the handler, role, mute flags and stream type
     * before joinChannel is forwarded. isPub alone does not publish; mIsInRoom must also be true.
     */
    public void updateState() {
        if (mRtcRoomImpl == null) {
            return;
        }

        OnerLogUtil.d(TAG, "updateState ");

        mRtcRoomImpl.setRtcRoomEventHandler(mHandler);

        // With no recorded role no role call is made.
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
     * Not kept in mRoomData, so updateState never replays it.
     */
    private void applyRemoteVideoStreamType(String uid, int streamType) {
        OnerLogUtil.d(TAG, "setRemoteVideoStreamType : " + uid + " , " + streamType);
        OnerReport.sdkOnerAPICall(0,
                String.format(Locale.getDefault(), "{uid:%s, streamType:%d}", uid, streamType),
                "room:setRemoteVideoStreamType");

        if (mRtcRoomImpl != null) {
            mRtcRoomImpl.setRemoteVideoStreamType(uid, streamType);
            OnerLogUtil.d(TAG, "channel is ready, setRemoteVideoStreamType");
        }
    }

    private void doUnpublish() {
        OnerLogUtil.d(TAG, "unpublish");
        OnerReport.sdkOnerAPICall(0, "", "unpublish");

        // Cleared even without an adapter, so a later updateState does not publish.
        mRoomData.isPub = false;

        if (mRtcRoomImpl != null) {

            mRtcRoomImpl.unpublish();
            OnerLogUtil.d(TAG, "channel is ready, unpublish");
        }
    }

    /**
     * mIsReady is cleared whether or not an adapter existed.
     */
    private void releaseRtcRoomImpl() {
        if (mRtcRoomImpl != null) {

            OnerLogUtil.d(TAG, "destroy");
            mRtcRoomImpl.destroy();
            mRtcRoomImpl = null;
        }
        mIsReady = false;
    }

    private void doJoinChannel() {
        OnerLogUtil.d(TAG, "joinChannel");
        OnerReport.sdkOnerAPICall(0, "", "joinChannel");

        // A second join while already joined does nothing. Without an adapter the flag alone
        // records the join, and updateState forwards it with the stored token and uid once an
        // adapter is attached.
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

        // A leave without a prior join does nothing; clearing the flag keeps updateState from
        // joining again.
        if (mIsInRoom) {

            mIsInRoom = false;
            if (mRtcRoomImpl != null) {

                OnerLogUtil.d(TAG, "channel is ready, leaveChannel");
                mRtcRoomImpl.leaveChannel();
            }
        }
    }

    private void doMuteAllRemoteAudio(boolean muted) {

        OnerLogUtil.d(TAG, "muteAllRemoteAudioStreams : " + muted);
        OnerReport.sdkOnerAPICall(0,
                String.format(Locale.getDefault(), "{muted:%b}", muted) ,
                "room:muteAllRemoteAudioStreams");


        // Stored before forwarding so updateState can replay it onto a later adapter; the other
        // stored settings below follow the same pattern.
        mRoomData.muteAllRemoteAudio = muted;

        if (mRtcRoomImpl != null) {

            mRtcRoomImpl.muteAllRemoteAudioStreams(muted);
            OnerLogUtil.d(TAG, "channel is ready, muteAllRemoteAudioStreams");
        }
    }

    private void doMuteAllRemoteVideo(boolean muted) {

        OnerLogUtil.d(TAG, "muteAllRemoteVideoStreams : " + muted);
        OnerReport.sdkOnerAPICall(0,
                String.format(Locale.getDefault(), "{muted:%b}", muted) ,
                "room:muteAllRemoteVideoStreams");

        mRoomData.muteAllRemoteVideo = muted;

        if (mRtcRoomImpl != null) {

            mRtcRoomImpl.muteAllRemoteVideoStreams(muted);
            OnerLogUtil.d(TAG, "channel is ready, muteAllRemoteVideoStreams");
        }
    }

    private void doMuteRemoteAudio(String uid, boolean muted) {
        OnerLogUtil.d(TAG, "muteRemoteAudioStream : " + uid + " , " + muted);
        OnerReport.sdkOnerAPICall(0,
                String.format(Locale.getDefault(), "{uid:%s, muted:%b}", uid, muted),
                "room:muteRemoteAudioStream");

        if (mRtcRoomImpl != null) {
            mRtcRoomImpl.muteRemoteAudioStream(uid, muted);
            OnerLogUtil.d(TAG, "channel is ready, muteRemoteAudioStream");
        }
    }

    private void doMuteRemoteVideo(String uid, boolean muted) {
        OnerLogUtil.d(TAG, "muteRemoteVideoStream : " + uid + " , " + muted);
        OnerReport.sdkOnerAPICall(0,
                String.format(Locale.getDefault(), "{uid:%s, muted:%b}", uid, muted),
                "room:muteRemoteVideoStream");

        if (mRtcRoomImpl != null) {
            mRtcRoomImpl.muteRemoteVideoStream(uid, muted);
            OnerLogUtil.d(TAG, "channel is ready, muteRemoteVideoStream");
        }
    }

    private void doPublish() {

        OnerLogUtil.d(TAG, "publish");
        OnerReport.sdkOnerAPICall(0, "", "publish");

        // Without an adapter the publish is only recorded, and updateState publishes after a
        // replayed join.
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

        // A null role is stored as well, which makes updateState skip the role call.
        mRoomData.clientRole = role;
        if (mRtcRoomImpl != null) {
            mRtcRoomImpl.setClientRole(role);
            OnerLogUtil.d(TAG, "channel is ready, setClientRole");
        }
    }

    private void doSetDefaultMuteAllRemoteAudio(boolean muted) {

        OnerLogUtil.d(TAG, "setDefaultMuteAllRemoteAudioStreams : " + muted);
        OnerReport.sdkOnerAPICall(0,
                String.format(Locale.getDefault(), "{muted:%b}", muted),
                "room:setDefaultMuteAllRemoteAudioStreams");

        mRoomData.defaultMuteAllRemoteAudio = muted;
        if (mRtcRoomImpl != null) {
            mRtcRoomImpl.setDefaultMuteAllRemoteAudioStreams(muted);
            OnerLogUtil.d(TAG, "channel is ready, setDefaultMuteAllRemoteAudioStreams");
        }
    }

    private void doSetDefaultMuteAllRemoteVideo(boolean muted) {
        OnerLogUtil.d(TAG, "setDefaultMuteAllRemoteVideoStreams : " + muted);
        OnerReport.sdkOnerAPICall(0,
                String.format(Locale.getDefault(), "{muted:%b}", muted),
                "room:setDefaultMuteAllRemoteVideoStreams");

        mRoomData.defaultMuteAllRemoteVideo = muted;

        if (mRtcRoomImpl != null) {

            mRtcRoomImpl.setDefaultMuteAllRemoteVideoStreams(muted);
            OnerLogUtil.d(TAG, "channel is ready, setDefaultMuteAllRemoteVideoStreams");
        }
    }

    private void doSetRemoteDefaultVideoStreamType(int streamType) {
        OnerLogUtil.d(TAG, "setRemoteDefaultVideoStreamType :  , " + streamType);
        OnerReport.sdkOnerAPICall(0,
                String.format(Locale.getDefault(), "{streamType:%d}", streamType),
                "room:setRemoteDefaultVideoStreamType");

        // updateState always pushes this value, so the adapter receives the OnerRoomData default
        // even if this setter is never called.
        mRoomData.defaultVideoStreamType = streamType;
        if (mRtcRoomImpl != null) {

            mRtcRoomImpl.setRemoteDefaultVideoStreamType(streamType);
            OnerLogUtil.d(TAG, "channel is ready, setRemoteDefaultVideoStreamType");
        }
    }

    private void doSetRemoteRenderMode(String uid, int mode) {
        OnerLogUtil.d(TAG, "setRemoteRenderMode : " + uid + " , " + mode);
        OnerReport.sdkOnerAPICall(0,
                String.format(Locale.getDefault(), "{uid:%s, mode:%d}", uid, mode),
                "room:setRemoteRenderMode");

        // Render modes are per user and not stored; with no adapter the call has no effect beyond
        // logging and reporting.
        if (mRtcRoomImpl != null) {
            mRtcRoomImpl.setRemoteRenderMode(uid, mode);
            OnerLogUtil.d(TAG, "channel is ready, setRemoteRenderMode");
        }
    }
}
