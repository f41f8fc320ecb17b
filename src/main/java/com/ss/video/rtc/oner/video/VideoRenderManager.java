/*
 * Keeps one RenderVideoStallStatistics per remote user id and forwards frame, setting and
 * start/stop calls to it. Global settings (video enabled, mute all, network) are remembered, so
 * users added later start with the same values. Per-user settings reach only an existing entry and
 * are not kept for unknown ids. Every user's state changes pass through one shared listener to the
 * weakly held vendor event handler. A user must be added before start, frame and per-user calls
 * take effect; calls for ids without an entry are ignored.
 */
package com.ss.video.rtc.oner.video;

import com.ss.video.rtc.oner.rtcvendor.RtcVendorInternalEventHandler;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public class VideoRenderManager {

    public interface IVideoStateChangedListener {
        void onVideoStatsChanged(String userId, int state, int stallDuration);
    }

    /**
     * Keyed by user id. The loops in the global setters see a weakly consistent view of the map
     * while users are added or removed.
     */
    private ConcurrentHashMap<String, RenderVideoStallStatistics> mVideoStallManager = null;
    private boolean mEnableVideo = true;
    private boolean mMuteAllVideo = false;
    private boolean mNetWorking = true;
    private WeakReference<RtcVendorInternalEventHandler> mRtcVenderHandler = null;
    /**
     * Shared by all users' statistics. It drops events once the vendor handler has been collected.
     */
    private IVideoStateChangedListener mStateChangedListener = new IVideoStateChangedListener() {
        @Override
        public void onVideoStatsChanged(String userId, int state, int stallDuration) {
            if (mRtcVenderHandler != null && mRtcVenderHandler.get() != null) {
                mRtcVenderHandler.get().onVideoStateChanged(userId, state, stallDuration);
            }
        }
    };

    public VideoRenderManager(RtcVendorInternalEventHandler rtcVenderHandler) {
        mVideoStallManager = new ConcurrentHashMap<>();
        mRtcVenderHandler = new WeakReference<>(rtcVenderHandler);
    }

    /**
     * Replacing an existing user stops the old statistics, and the old entry's per-user settings
     * are not carried over. The new entry is not started, so start must follow.
     */
    public void addUser(String userId) {
        RenderVideoStallStatistics renderVideoStallStatistics = new RenderVideoStallStatistics(userId, mStateChangedListener);
        renderVideoStallStatistics.setEnableVideo(mEnableVideo);
        renderVideoStallStatistics.setMuteAllVideo(mMuteAllVideo);
        renderVideoStallStatistics.setNetWorking(mNetWorking);
        RenderVideoStallStatistics oldStatistics = mVideoStallManager.put(userId, renderVideoStallStatistics);
        if (oldStatistics != null) {
            oldStatistics.stopStatistics();
        }
    }

    /**
     * Stops each entry before clearing, so their pending delayed checks end instead of
     * rescheduling.
     */
    public void clearAll() {
        for (RenderVideoStallStatistics renderVideo : mVideoStallManager.values()) {
            renderVideo.stopStatistics();
        }
        mVideoStallManager.clear();
    }

    /**
     * Stops before removing, so the dropped user's delayed check ends on its next run.
     */
    public void removeUser(String userId) {
        RenderVideoStallStatistics renderVideoStallStatistics = mVideoStallManager.get(userId);

        if (renderVideoStallStatistics != null) {
            renderVideoStallStatistics.stopStatistics();
        }

        mVideoStallManager.remove(userId);
    }

    public void renderFrame(String userId) {
        RenderVideoStallStatistics renderVideoStallStatistics = mVideoStallManager.get(userId);
        if (renderVideoStallStatistics != null) {
            renderVideoStallStatistics.rendVideoFrame();
        }
    }

    public void setEnableVideo(boolean enabled) {
        mEnableVideo = enabled;
        for (RenderVideoStallStatistics renderVideoStallStatistics : mVideoStallManager.values()) {
            renderVideoStallStatistics.setEnableVideo(enabled);
        }
    }

    /**
     * Muting all also sets each entry's per-user mute. Unmuting all does not clear it, so per-user
     * unmute calls are needed afterwards.
     */
    public void setMuteAllVideo(boolean disabled) {
        mMuteAllVideo = disabled;
        for (RenderVideoStallStatistics renderVideoStallStatistics : mVideoStallManager.values()) {
            renderVideoStallStatistics.setMuteAllVideo(disabled);
        }
    }

    public void setMuteUserVideo(String userId, boolean disabled) {
        RenderVideoStallStatistics renderVideoStallStatistics = mVideoStallManager.get(userId);
        if (renderVideoStallStatistics != null) {
            renderVideoStallStatistics.setMuteUserVideo(disabled);
        }
    }

    /**
     * Network state is stored for later users and pushed to current ones; while it is down, checks
     * discard counters.
     */
    public void setNetWorking(boolean working) {
        mNetWorking = working;
        for (RenderVideoStallStatistics renderVideoStallStatistics : mVideoStallManager.values()) {
            renderVideoStallStatistics.setNetWorking(working);
        }
    }

    public void setUserEnableLocalVideo(String userId, boolean enabled) {
        RenderVideoStallStatistics renderVideoStallStatistics = mVideoStallManager.get(userId);
        if (renderVideoStallStatistics != null) {
            renderVideoStallStatistics.setUserEnableLocalVideo(enabled);
        }
    }

    public void setUserEnableVideo(String userId, boolean enabled) {
        RenderVideoStallStatistics renderVideoStallStatistics = mVideoStallManager.get(userId);
        if (renderVideoStallStatistics != null) {
            renderVideoStallStatistics.setUserEnableVideo(enabled);
        }
    }

    public void setUserMuteSelfVideo(String userId, boolean disabled) {
        RenderVideoStallStatistics renderVideoStallStatistics = mVideoStallManager.get(userId);
        if (renderVideoStallStatistics != null) {
            renderVideoStallStatistics.setUserMuteSelfVideo(disabled);
        }
    }

    /**
     * Frames rendered before start still change counters, and starting resets them. Calling start
     * again while already running does nothing.
     */
    public void start(String userId) {
        RenderVideoStallStatistics renderVideoStallStatistics = mVideoStallManager.get(userId);
        if (renderVideoStallStatistics != null) {
            renderVideoStallStatistics.startStatistics();
        }
    }

    /**
     * The entry stays in the map, so it can be started again; starting resets its counters.
     */
    public void stop(String userId) {
        RenderVideoStallStatistics renderVideoStallStatistics = mVideoStallManager.get(userId);
        if (renderVideoStallStatistics != null) {
            renderVideoStallStatistics.stopStatistics();
        }
    }
}
