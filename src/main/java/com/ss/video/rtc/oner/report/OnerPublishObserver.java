/*
 * Tracks whether local audio and video would currently be published, and reports two timing events
 * for each media kind through OnerReport: a begin event when publishing starts while in the room,
 * and a success event with elapsed milliseconds when the first nonzero bitrate arrives. Each
 * toggle method takes a snapshot of the publish condition, applies its change, then passes the old
 * and new values to beginPublishAudioStat or beginPublishVideoStat, which report only on a
 * false-to-true change. Paired begin/success flags allow at most one success per begin. When the
 * provider is "agora", the reporting methods return early, but the toggles still update their
 * fields.
 */
package com.ss.video.rtc.oner.report;

import com.ss.video.rtc.oner.OnerDefines;
import com.ss.video.rtc.oner.engine.StateEnum;

/**
 * 监听推流状态改变，用于 publishMedia 类事件
 * 当用户收发数据时判断发出 publishMedia 的时机
 */
public class OnerPublishObserver {

    /**
     * Null until setProvider is called; isAgora calls equals on the literal, so a null provider
     * counts as non-agora and reporting stays on.
     */
    private String            mProvider;

    private boolean           mEnableVideo               = true;  // 是否禁用摄像头的视频，默认是true, 不禁用
    private boolean           mEnableLocalVideo          = true;  // 是否禁用本地摄像头的视频，默认是true, 不禁用
    private boolean           mMuteLocalVideoStream      = false; // 是否禁用向外推流的视频，默认是false，不禁用
    private boolean           mEnableAudio               = true;  // 是否禁用麦克风的音频，默认是true, 不禁用
    private boolean           mEnableLocalAudio          = true;  // 是否禁用本地麦克风的音频，默认是true, 不禁用
    private boolean           mMuteLocalAudioStream      = false; // 是否禁用向外推流的音频，默认是false，不禁用

    // 房间状态 & 身份 & 模式
    private StateEnum         state                      = StateEnum.IDLE;
    /**
     * Both stay null until set; a null profile takes the else branch of isPublisher, so the user
     * counts as a publisher regardless of role.
     */
    private OnerDefines.ChannelProfile mChannelProfile;
    private OnerDefines.ClientRole     mClientRole;

    /**
     * A begin event sets the begin flag and clears the success flag; a success event does the
     * reverse, so a later off-to-on change can start a new measurement.
     */
    private boolean           hasReportBeginVideoOnce    = false;
    private boolean           hasReportSuccessVideoOnce  = false;
    /**
     * Wall-clock milliseconds of the last audio begin event, subtracted from the time of the first
     * nonzero audio bitrate.
     */
    private long              mBeginAudioTime            = 0;
    private boolean           hasReportBeginAudioOnce    = false;
    private boolean           hasReportSuccessAudioOnce  = false;
    private long              mBeginVideoTime            = 0;

    private boolean inRoom() {return state == StateEnum.IN_ROOM;}

    /**
     * Only the cloud game and live broadcasting profiles depend on role; for example, live
     * broadcasting with an audience role returns false, so neither stream counts as published.
     */
    private boolean isPublisher() {
        if (mChannelProfile == OnerDefines.ChannelProfile.CHANNEL_PROFILE_CLOUD_GAME ||
                mChannelProfile == OnerDefines.ChannelProfile.CHANNEL_PROFILE_LIVE_BROADCASTING) {
            return mClientRole == OnerDefines.ClientRole.CLIENT_ROLE_BROADCASTER;
        } else {
            return true;
        }
    }

    private boolean isPublishVideoStat() {
        return isPublisher() && mEnableVideo && mEnableLocalVideo && !mMuteLocalVideoStream;
    }

    private boolean isPublishAudioStat() {
        return isPublisher() && mEnableAudio && mEnableLocalAudio && !mMuteLocalAudioStream;
    }

    /**
     * Only a false-to-true edge counts; true to true and true to false report nothing.
     */
    private boolean stateHasChangedToPublish(boolean wasPublishing, boolean isPublishing) {
        return !wasPublishing && isPublishing;
    }

    /**
     * Unlike the toggle path, this checks neither the begin flags nor a transition, so each call
     * that leaves the state IN_ROOM while publishing reports a begin again and restarts the timer.
     */
    public void setState(StateEnum state) {
        if (isAgora()) {
            return;
        }

        this.state = state;

        if (inRoom() && isPublishVideoStat()) {
            hasReportBeginVideoOnce = true;
            OnerReport.beginPublishMedia(OnerReport.EVENT.BEGIN_PUBLISH_VIDEO);
            mBeginVideoTime = System.currentTimeMillis();
        }

        if (inRoom() && isPublishAudioStat()) {
            hasReportBeginAudioOnce = true;
            OnerReport.beginPublishMedia(OnerReport.EVENT.BEGIN_PUBLISH_AUDIO);
            mBeginAudioTime = System.currentTimeMillis();
        }
    }

    /**
     * Does not re-evaluate publishing, so changing only the profile never reports a begin event.
     */
    public void setChannelProfile(OnerDefines.ChannelProfile channelProfile) {
        mChannelProfile = channelProfile;
    }

    /**
     * The snapshot must come before the assignment because isPublisher reads mClientRole; for
     * example, audience to broadcaster under live broadcasting with default flags goes false to
     * true and reports begin for both streams.
     */
    public void setClientRole(OnerDefines.ClientRole clientRole) {
        boolean wasPublishAudio = isPublishAudioStat();
        boolean wasPublishVideo = isPublishVideoStat();
        mClientRole = clientRole;
        beginPublishAudioStat(wasPublishAudio, isPublishAudioStat());
        beginPublishVideoStat(wasPublishVideo, isPublishVideoStat());
    }

    /**
     * 开始推送音频流，此处判断是否发起 publishMedia 的时间点
     */
    public void beginPublishAudioStat(boolean wasPublishing, boolean isPublishing) {
        if(isAgora()){
            return;
        }

        // Changes made outside the room are dropped here; a later setState(IN_ROOM) reports the
        // begin if publishing holds then.
        if (inRoom() && stateHasChangedToPublish(wasPublishing, isPublishing)) {
            // Stops a quick off-then-on toggle before the first bitrate arrives from resetting the
            // start time.
            if (!hasReportBeginAudioOnce) {
                hasReportBeginAudioOnce = true;
                hasReportSuccessAudioOnce = false;
                // 更新 Audio 事件点记录
                OnerReport.beginPublishMedia(OnerReport.EVENT.BEGIN_PUBLISH_AUDIO);
                mBeginAudioTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * 开始推送视频流，此处判断是否发起 publishMedia 的时间点
     */
    public void beginPublishVideoStat(boolean wasPublishing, boolean isPublishing) {
        if(isAgora()){
            return;
        }

        if (inRoom() && stateHasChangedToPublish(wasPublishing, isPublishing)) {
            if (!hasReportBeginVideoOnce) {
                hasReportBeginVideoOnce = true;
                hasReportSuccessVideoOnce = false;
                // 更新 Video 事件点记录
                OnerReport.beginPublishMedia(OnerReport.EVENT.BEGIN_PUBLISH_VIDEO);
                mBeginVideoTime = System.currentTimeMillis();
            }
        }
    }



    private boolean isAgora() {
        return "agora".equals(mProvider);
    }

    public void setAudioBitrate(float bitrate) {
        if(isAgora()){
            return;
        }
        if (!hasReportBeginAudioOnce) {
            return;
        }
        if (hasReportSuccessAudioOnce) {
            return;
        }
        // Values within one millionth of zero count as no data yet; for example, begin at 1000 ms
        // and bitrate 32.0 at 1450 ms reports a consume of 450.
        if (Math.abs(bitrate) > 0.000001) {
            long audioSuccessTime = System.currentTimeMillis();
            long consume = audioSuccessTime - mBeginAudioTime;
            // 更新 Audio 事件点记录
            OnerReport.publishMediaSuccess(OnerReport.EVENT.PUBLISH_AUDIO_SUCCESS, consume);
            hasReportSuccessAudioOnce = true;
            // Clearing the begin flag ends this measurement; later bitrates are ignored until a
            // new begin event.
            hasReportBeginAudioOnce = false;
        }
    }

    public void setVideoBitrate(float bitrate) {
        if(isAgora()){
            return;
        }
        if (!hasReportBeginVideoOnce) {
            return;
        }
        if (hasReportSuccessVideoOnce) {
            return;
        }
        if (Math.abs(bitrate) > 0.000001) {
            long videoSuccessTime = System.currentTimeMillis();
            long consume = videoSuccessTime - mBeginVideoTime;
            // 更新 Video 事件点记录
            OnerReport.publishMediaSuccess(OnerReport.EVENT.PUBLISH_VIDEO_SUCCESS, consume);
            hasReportSuccessVideoOnce = true;
            hasReportBeginVideoOnce = false;
        }
    }


    /**
     * Each of the six toggles below follows the same pattern: snapshot, assign, then compare
     * through the matching begin method.
     */
    public void enableVideo(boolean enable) {
        boolean wasPublishVideoStat = isPublishVideoStat();
        mEnableVideo = enable;
        beginPublishVideoStat(wasPublishVideoStat, isPublishVideoStat());
    }

    public void enableLocalVideo(boolean enable) {
        boolean wasPublishVideoStat = isPublishVideoStat();
        mEnableLocalVideo = enable;
        beginPublishVideoStat(wasPublishVideoStat, isPublishVideoStat());
    }

    public void muteLocalVideoStream(boolean mute) {
        boolean wasPublishVideoStat = isPublishVideoStat();
        mMuteLocalVideoStream = mute;
        beginPublishVideoStat(wasPublishVideoStat, isPublishVideoStat());
    }

    public void enableAudio(boolean enable) {
        boolean wasPublishAudioStat = isPublishAudioStat();
        mEnableAudio = enable;
        beginPublishAudioStat(wasPublishAudioStat, isPublishAudioStat());
    }

    public void enableLocalAudio(boolean enable) {
        boolean wasPublishAudioStat = isPublishAudioStat();
        mEnableLocalAudio = enable;
        beginPublishAudioStat(wasPublishAudioStat, isPublishAudioStat());
    }

    public void muteLocalAudioStream(boolean mute) {
        boolean wasPublishAudioStat = isPublishAudioStat();
        mMuteLocalAudioStream = mute;
        beginPublishAudioStat(wasPublishAudioStat, isPublishAudioStat());
    }

    /**
     * Clears only the room state and the report bookkeeping; the enable and mute flags, profile,
     * role and provider keep their values.
     */
    public void reset() {
        state = StateEnum.IDLE;
        hasReportBeginVideoOnce = false;
        hasReportSuccessVideoOnce = false;
        mBeginAudioTime = 0;
        hasReportBeginAudioOnce = false;
        hasReportSuccessAudioOnce = false;
        mBeginVideoTime = 0;
    }

    public void setProvider(String provider) {
        mProvider = provider;
    }
}
