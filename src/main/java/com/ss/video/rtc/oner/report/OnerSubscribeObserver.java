/*
 * Tracks, for each remote user and separately for audio and video, whether all stream switches
 * allow subscribing. It sends a begin-subscribe event when they first do, and a success event with
 * the elapsed milliseconds when the first frame arrives. State for each user lives in two
 * concurrent maps and is created on first use, so callbacks may arrive in any order. The provider
 * string chooses which callbacks count. With "agora" or "byte", no begin event is sent, so the
 * begin flag is never set and no success event follows. setProvider should run before the other
 * callbacks, because isZego calls equals on mProvider.
 */
package com.ss.video.rtc.oner.report;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 订阅端体验数据
 */
public class OnerSubscribeObserver {

    /**
     * Keyed by user id, or by stream id in the first-frame callbacks. Entries are removed only by
     * onUserOffline or reset.
     */
    private ConcurrentHashMap<String, SubscribeStats> subscribeVideoMap = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, SubscribeStats> subscribeAudioMap = new ConcurrentHashMap<>();

    /**
     * Global switch. When false, no begin or success events are sent for video, whatever the
     * remote state is.
     */
    private boolean mEnableVideo = true;
    // 是否订阅音频，默认为是
    private boolean mEnableAudio = true;
    // 供应商
    private String mProvider;

    /**
     * Inner (non-static) class, so getSubscribeVideoState can read the outer provider through
     * isZego.
     */
    public class SubscribeStats {
        private SubscribeStats() {
        }

        public void setBeginSubscribeAudio(boolean beginSubscribeAudio) {
            this.beginSubscribeAudio = beginSubscribeAudio;
        }

        public boolean isBeginSubscribeAudio() {
            return beginSubscribeAudio;
        }

        public void setBeginSubscribeVideo(boolean beginSubscribeVideo) {
            this.beginSubscribeVideo = beginSubscribeVideo;
        }

        public boolean isBeginSubscribeVideo() {
            return beginSubscribeVideo;
        }

        public long getBeginAudioTime() {
            return mBeginAudioTime;
        }

        public long getBeginVideoTime() {
            return mBeginVideoTime;
        }

        public void setBeginAudioTime(long mBeginAudioTime) {
            this.mBeginAudioTime = mBeginAudioTime;
        }

        public void setBeginVideoTime(long mBeginVideoTime) {
            this.mBeginVideoTime = mBeginVideoTime;
        }

        /**
         * Set when a begin event is sent and cleared when the first frame is handled. This limits
         * begin events to one per subscribe attempt.
         */
        private boolean beginSubscribeVideo = false;
        private boolean beginSubscribeAudio = false;
        // 远端视频流开关
        public void setOnVideoEnabled(boolean mOnVideoEnabled) {
            this.mOnVideoEnabled = mOnVideoEnabled;
        }

        public void setOnLocalVideoEnabled(boolean mOnLocalVideoEnabled) {
            this.mOnLocalVideoEnabled = mOnLocalVideoEnabled;
        }

        public void setOnVideoMute(boolean mOnVideoMute) {
            this.mOnVideoMute = mOnVideoMute;
        }

        /**
         * Defaults: the local-video flag starts false, so for providers other than zego, video
         * begins only after onUserEnableLocalVideo(true). All audio defaults permit, so audio can
         * begin as soon as onUserJoined runs.
         */
        private boolean mOnVideoEnabled = true;
        private boolean mOnLocalVideoEnabled = false;
        private boolean mOnVideoMute = false;

        // 远端音频流开关
        public void setOnAudioEnabled(boolean mOnAudioEnabled) {
            this.mOnAudioEnabled = mOnAudioEnabled;
        }

        public void setOnLocalAudioEnabled(boolean mOnLocalAudioEnabled) {
            this.mOnLocalAudioEnabled = mOnLocalAudioEnabled;
        }

        public void setOnAudioMute(boolean mOnAudioMute) {
            this.mOnAudioMute = mOnAudioMute;
        }

        private boolean mOnAudioEnabled = true;
        private boolean mOnLocalAudioEnabled = true;
        private boolean mOnAudioMute = false;

        // 视频开始订阅的时间
        private long mBeginVideoTime = 0L;
        // 音频开始订阅的时间
        private long mBeginAudioTime = 0L;

        /**
         * For zego, the local-video flag is ignored; only the remote enable and mute switches
         * count.
         */
        public boolean getSubscribeVideoState() {
            if (isZego()) {
                if (mOnVideoEnabled && !mOnVideoMute) {
                    return true;
                } else {
                    return false;
                }
            } else {
                if (mOnVideoEnabled && mOnLocalVideoEnabled && !mOnVideoMute) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        public boolean getSubscribeAudioState() {
            if (mOnAudioEnabled && mOnLocalAudioEnabled && !mOnAudioMute) {
                return true;
            } else {
                return false;
            }
        }

    }


    /**
     * Missing users get a fresh SubscribeStats with default switches, which is stored and
     * returned.
     */
    private SubscribeStats getSubscribeStats(String userId, ConcurrentHashMap<String, SubscribeStats> subscribeMap) {
        SubscribeStats subscribeStats = subscribeMap.get(userId);
        if (subscribeStats == null) {
            subscribeStats = new SubscribeStats();
            subscribeMap.put(userId, subscribeStats);
        }

        return subscribeStats;
    }

    private boolean isAgora() {
        return "agora".equals(mProvider);
    }

    private boolean isByte() {
        return "byte".equals(mProvider);
    }

    private boolean isZego() {
        return mProvider.equals("zego");
    }

    // 开始订阅音频
    private void reportBeginSubscribeAudio(String userId, SubscribeStats subscribeStats) {
        if (!isAgora() && !isByte()) {
            if (mEnableAudio && subscribeStats.getSubscribeAudioState()) {
                if (!subscribeStats.isBeginSubscribeAudio()) {
                    OnerReport.beginSubscribeMedia(OnerReport.EVENT.BEGIN_SUBSCRIBE_AUDIO, userId);
                    subscribeStats.setBeginSubscribeAudio(true);
                    subscribeStats.setBeginAudioTime(System.currentTimeMillis());
                }
            }
        }
    }

    // 开始订阅视频
    private void reportBeginSubscribeVideo(String userId, SubscribeStats subscribeStats) {
        if (!isAgora() && !isByte()) {
            if (mEnableVideo && subscribeStats.getSubscribeVideoState()) {
                if (!subscribeStats.isBeginSubscribeVideo()) {
                    OnerReport.beginSubscribeMedia(OnerReport.EVENT.BEGIN_SUBSCRIBE_VIDEO, userId);
                    subscribeStats.setBeginSubscribeVideo(true);
                    subscribeStats.setBeginVideoTime(System.currentTimeMillis());
                }
            }
        }
    }

    public void enableAudio(boolean enabled) {
        mEnableAudio = enabled;
    }

    public void enableVideo(boolean enabled) {
        mEnableVideo = enabled;
    }

    /**
     * The cost is computed before the check. It is reported only if a begin is open, because
     * otherwise the begin time may still be 0. The flag is always reset, so later frames do not
     * report again until a new begin.
     */
    public void onFirstRemoteAudioFrame(String streamId) {
        if (!isAgora() && !isByte()) {
            SubscribeStats subscribeStats = getSubscribeStats(streamId, subscribeAudioMap);
            long costTime = System.currentTimeMillis() - subscribeStats.getBeginAudioTime();

            if (mEnableAudio && subscribeStats.isBeginSubscribeAudio()) {
                OnerReport.subscribeMediaSuccess(OnerReport.EVENT.SUBSCRIBE_AUDIO_SUCCESS, streamId, costTime);
            }

            subscribeStats.setBeginSubscribeAudio(false);
        }
    }

    /**
     * Only zego reaches the report here; for byte the method runs but sends nothing. Other
     * providers report video success from onFirstRemoteVideoFrame instead.
     */
    public void onFirstRemoteVideoDecode(String streamId) {
        if (isAgora()) return;

        SubscribeStats subscribeStats = getSubscribeStats(streamId, subscribeVideoMap);
        long costTime = System.currentTimeMillis() - subscribeStats.getBeginVideoTime();

        if (isAgora() || isZego()) {
            if (mEnableVideo && subscribeStats.isBeginSubscribeVideo()) {
                OnerReport.subscribeMediaSuccess(OnerReport.EVENT.SUBSCRIBE_VIDEO_SUCCESS, streamId, costTime);
                subscribeStats.setBeginSubscribeVideo(false);
            }
        }

    }

    /**
     * Skips byte and zego, so this covers video success for every provider except those two.
     */
    public void onFirstRemoteVideoFrame(String streamId) {
        if (isByte()) return;

        SubscribeStats subscribeStats = getSubscribeStats(streamId, subscribeVideoMap);

        if (!isZego()) {
            if (mEnableVideo && subscribeStats.isBeginSubscribeVideo()) {
                long costTime = System.currentTimeMillis() - subscribeStats.getBeginVideoTime();
                OnerReport.subscribeMediaSuccess(OnerReport.EVENT.SUBSCRIBE_VIDEO_SUCCESS, streamId, costTime);
                subscribeStats.setBeginSubscribeVideo(false);
            }
        }

    }

    /**
     * Each state callback changes one switch and then re-checks. The begin event fires on the call
     * that makes the last switch permit it.
     */
    public void onUserEnableAudio(String userId, boolean enabled) {
        SubscribeStats subscribeStats = getSubscribeStats(userId, subscribeAudioMap);
        subscribeStats.setOnAudioEnabled(enabled);

        reportBeginSubscribeAudio(userId, subscribeStats);
    }

    public void onUserEnableLocalAudio(String userId, boolean enabled) {
        SubscribeStats subscribeStats = getSubscribeStats(userId, subscribeAudioMap);
        subscribeStats.setOnLocalAudioEnabled(enabled);

        reportBeginSubscribeAudio(userId, subscribeStats);
    }

    public void onUserEnableLocalVideo(String userId, boolean enabled) {
        SubscribeStats subscribeStats = getSubscribeStats(userId, subscribeVideoMap);
        subscribeStats.setOnLocalVideoEnabled(enabled);

        reportBeginSubscribeVideo(userId, subscribeStats);
    }

    public void onUserEnableVideo(String userId, boolean enabled) {
        SubscribeStats subscribeStats = getSubscribeStats(userId, subscribeVideoMap);
        subscribeStats.setOnVideoEnabled(enabled);

        reportBeginSubscribeVideo(userId, subscribeStats);
    }

    /**
     * Joining checks both media with the current switches, or with the defaults if no callback has
     * arrived yet.
     */
    public void onUserJoined(String userId) {
        SubscribeStats subscribeVideoStats = getSubscribeStats(userId, subscribeVideoMap);
        reportBeginSubscribeVideo(userId, subscribeVideoStats);

        SubscribeStats subscribeAudioStats = getSubscribeStats(userId, subscribeAudioMap);
        reportBeginSubscribeAudio(userId, subscribeAudioStats);
    }

    public void onUserMuteAudio(String userId, boolean enabled) {
        SubscribeStats subscribeStats = getSubscribeStats(userId, subscribeAudioMap);
        subscribeStats.setOnAudioMute(enabled);

        reportBeginSubscribeAudio(userId, subscribeStats);
    }

    public void onUserMuteVideo(String userId, boolean enabled) {
        SubscribeStats subscribeStats = getSubscribeStats(userId, subscribeVideoMap);
        subscribeStats.setOnVideoMute(enabled);

        reportBeginSubscribeVideo(userId, subscribeStats);
    }

    /**
     * Dropping both entries clears any open begin flag, so a user who rejoins starts a fresh
     * attempt.
     */
    public void onUserOffline(String userId) {
        subscribeVideoMap.remove(userId);
        subscribeAudioMap.remove(userId);
    }

    public void reset() {
        subscribeVideoMap.clear();
        subscribeAudioMap.clear();
    }

    /**
     * Compared against "agora", "byte" and "zego"; any other value is handled by the generic
     * branches.
     */
    public void setProvider(String provider) {
        this.mProvider = provider;
    }
}
