/*
 * Tracks the gaps between rendered frames of one remote user's video and turns them into stall
 * counts, stall durations and frozen/live state changes. Each rendered frame goes through
 * rendVideoFrame, which measures the gap since the previous frame. A timer check that reschedules
 * itself every 2000 ms measures the gap since the last frame or check, so a stream that stops
 * entirely is still caught. Both paths count stalls against a 500 ms and a 200 ms threshold and
 * feed remoteVideoStateCheck, which reports state changes to the weakly held listener. After each
 * check the period's counters are drained and merged on a worker thread into OnerStallReport's
 * per-user maps, together with a frame rate.
 */
package com.ss.video.rtc.oner.video;

import com.ss.video.rtc.oner.report.OnerStallReport;
import com.ss.video.rtc.oner.report.StallInfo;
import com.ss.video.rtc.oner.utils.OnerThreadpool;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class RenderVideoStallStatistics {

    /**
     * Render states passed to the listener. INIT lasts until the first measured gap moves the
     * state to LIVE or FROZEN.
     */
    public static final int RENDER_STATE_INIT = 0;
    public static final int RENDER_STATE_LIVE = 1;
    public static final int RENDER_STATE_FROZEN = 2;
    private static final String TAG = "RenderVideoStallStatistics";

    /**
     * Gap thresholds in milliseconds. Gaps of at least 500 count toward the main stall figures and
     * gaps of at least 200 toward the "200" figures. CHECK_DURATION is both the timer period and
     * the divisor for fps.
     */
    private static final int RENDER_FROZEN_THRESHOLD = 500;
    private static final int RENDER_FROZEN_THRESHOLD_200 = 200;
    private static final int CHECK_DURATION = 2000;
    private String mUserId;
    private int mRenderState = RENDER_STATE_INIT;
    /**
     * Time of the last frame or the last check, whichever came later. Every gap is measured from
     * it, and it moves forward after each measurement.
     */
    private long mLastTimeStamp = 0;
    private long mCurrentTimeStamp = 0;
    private boolean mHasReceivedFrame = false;
    private WeakReference<VideoRenderManager.IVideoStateChangedListener> mStateChangedListenerWeakReference;
    private boolean mIsStart = false;
    private int mStallCount = 0;
    private int mStallDuration = 0;
    /**
     * Milliseconds between the last two timer checks, reported as the stall interval.
     */
    private int mInterval = 0;
    private long mLastCheckTimeStamp = 0;
    /**
     * Set when a check finds an open gap of at least 500 ms. The next frame or check then adds its
     * gap to the same stall instead of counting a new one; mIsStalling200 does the same for 200
     * ms.
     */
    private boolean mIsStalling = false;
    private boolean mEnableVideo = true;
    private boolean mMuteAllVideo = false;
    private boolean mMuteUserVideo = false;
    private boolean mUserEnableVideo = true;
    private boolean mUserEnableLocalVideo = true;
    private boolean mUserMuteSelfVideo = false;
    private boolean mIsNetInLine = true;

    private int mStallCount200 = 0;
    private int mStallDuration200 = 0;
    /**
     * Duration summed across consecutive frozen checks, sent to the listener when the state
     * returns to LIVE.
     */
    private long mStallTotal = 0;
    private boolean mIsStalling200 = false;

    /**
     * Frames rendered since the last accumulation; accumulateStallInfo turns it into fps and
     * resets it.
     */
    private long mCurrentTimeReceivedFrameCount = 0;

    /**
     * Incremented on each start. A delayed check scheduled before a stop/start pair then sees a
     * stale generation and ends, so only one check loop runs per start.
     */
    private int mCheckGeneration = 0;

    public RenderVideoStallStatistics(String userId, VideoRenderManager.IVideoStateChangedListener videoStateChangedListener) {
        mUserId = userId;
        mStateChangedListenerWeakReference = new WeakReference<>(videoStateChangedListener);
    }

    /**
     * Returns a snapshot of the period's counters and clears them, leaving the interval in place,
     * so each call drains what built up since the last one. It takes no lock itself; the timer
     * check calls it while holding the lock.
     */
    public StallInfo getStallInfo() {
        StallInfo stallInfo = new StallInfo();
        stallInfo.videoStallCount = mStallCount;
        stallInfo.videoStallDuration = mStallDuration;
        stallInfo.videoStallInterval = mInterval;
        stallInfo.videoStallCount200 = mStallCount200;
        stallInfo.videoStallDuration200 = mStallDuration200;

        mStallCount = 0;
        mStallDuration = 0;
        mStallCount200 = 0;
        mStallDuration200 = 0;
        return stallInfo;
    }

    /**
     * The first frame only sets the time base, and gaps are measured from the second frame on.
     * dataInit clears mHasReceivedFrame on start, so the first frame after each start is handled
     * the same way.
     */
    public synchronized void rendVideoFrame() {
        if (!mHasReceivedFrame) {
            mLastTimeStamp = mCurrentTimeStamp = System.currentTimeMillis();
            mHasReceivedFrame = true;
            mCurrentTimeReceivedFrameCount = 1;
        } else {
            mCurrentTimeReceivedFrameCount += 1;
            rendVideoFrameInternal();
        }
    }

    public synchronized void setEnableVideo(boolean enabled) {
        mEnableVideo = enabled;
    }

    /**
     * Muting all video also sets the per-user mute flag. Unmuting all leaves that flag as it was.
     */
    public synchronized void setMuteAllVideo(boolean disabled) {
        mMuteAllVideo = disabled;
        if (disabled) {
            mMuteUserVideo = true;
        }
    }

    public synchronized void setMuteUserVideo(boolean disabled) {
        mMuteUserVideo = disabled;
    }

    public synchronized void setNetWorking(boolean working) {
        mIsNetInLine = working;
    }

    public synchronized void setUserEnableLocalVideo(boolean enabled) {
        mUserEnableLocalVideo = enabled;
    }

    public synchronized void setUserEnableVideo(boolean enabled) {
        mUserEnableVideo = enabled;
    }

    public synchronized void setUserMuteSelfVideo(boolean disabled) {
        mUserMuteSelfVideo = disabled;
    }

    /**
     * Repeat calls while started do nothing. Starting resets the counters and runs the first check
     * at once; that check then schedules the next one 2000 ms later.
     */
    public synchronized void startStatistics() {
        if (!mIsStart) {
            mIsStart = true;
            ++mCheckGeneration;
            dataInit();
            checkRenderVideoFrame();
        }
    }

    /**
     * Only clears the flag. A pending delayed check still runs, sees the cleared flag, does no
     * measuring and schedules nothing more.
     */
    public synchronized void stopStatistics() {
        mIsStart = false;
    }

    private synchronized void checkRenderVideoFrame() {
        checkRenderVideoFrameInternal();
        if (mIsStart) {
            final int generation = mCheckGeneration;
            // The captured generation is compared in checkScheduled, and a mismatch ends this
            // chain.
            OnerThreadpool.postToWorkDelayed(() -> checkScheduled(generation), CHECK_DURATION, TimeUnit.MILLISECONDS);
        }
    }

    private synchronized void checkScheduled(int generation) {
        if (generation == mCheckGeneration) {
            checkRenderVideoFrame();
        }
    }

    private synchronized void checkRenderVideoFrameInternal() {
        if (!mIsStart) {
            return;
        }

        // Before the first frame there is no gap to measure. Only the check time base moves, so
        // the first interval is measured from this point.
        if (!mHasReceivedFrame) {
            mLastCheckTimeStamp = System.currentTimeMillis();
            return;
        }

        mCurrentTimeStamp = System.currentTimeMillis();
        // Gap since the last frame or check. Example: last frame at 1000 and check at 3000 give
        // 2000 ms, which is above both thresholds.
        long stallTotal = mCurrentTimeStamp - mLastTimeStamp;

        // While video is off, muted or the network is down, the period's counters are discarded.
        // The gap is passed on as 0, which moves a FROZEN or INIT state to LIVE.
        if (!isReportStats()) {
            mStallCount = 0;
            mStallDuration = 0;
            mStallCount200 = 0;
            mStallDuration200 = 0;
            stallTotal = 0;
        } else {
            if (stallTotal >= RENDER_FROZEN_THRESHOLD) {
                // Only the first check of an ongoing gap raises the count; later checks only add
                // duration. Example: frames stop for 5 s, so each check adds its gap but the count
                // rises once.
                if (!mIsStalling) {
                    ++mStallCount;
                }
                mStallDuration += stallTotal;
                mIsStalling = true;
            }

            if (stallTotal >= RENDER_FROZEN_THRESHOLD_200) {
                if (!mIsStalling200) {
                    ++mStallCount200;
                }
                mStallDuration200 += stallTotal;
                mIsStalling200 = true;
            }
        }
        remoteVideoStateCheck(stallTotal);

        // Moving the frame time base to this check below means the next frame's gap covers only
        // the time after this check, so no millisecond is counted twice.
        mInterval = (int) (mCurrentTimeStamp - mLastCheckTimeStamp);
        mLastCheckTimeStamp = mCurrentTimeStamp;

        mLastTimeStamp = mCurrentTimeStamp;

        // Drains this period's counters and hands the snapshot to a worker thread for merging.
        StallInfo stallInfo = getStallInfo();
        OnerThreadpool.postToWorker(() -> accumulateStallInfo(stallInfo));
    }

    /**
     * mLastCheckTimeStamp, the render state and the stalling flags are not reset here.
     */
    private void dataInit() {
        mStallDuration = 0;
        mStallCount = 0;
        mStallDuration200 = 0;
        mStallCount200 = 0;
        mHasReceivedFrame = false;
        mStallTotal = 0;
    }

    /**
     * True only when the network is up, local video is enabled, the user has video and local video
     * enabled and has not muted itself, and the per-user mute flag is clear. The mute term equals
     * !mMuteUserVideo in both arms of the conditional.
     */
    private boolean isReportStats() {
        return !(!mIsNetInLine
                || !mEnableVideo
                || !mUserEnableVideo
                || !mUserEnableLocalVideo
                || mUserMuteSelfVideo)
        && ((mMuteAllVideo) ? !mMuteUserVideo : !mMuteUserVideo);
    }

    /**
     * Decides the state from one gap. A gap above 500 ms moves LIVE or INIT to FROZEN when stats
     * are reported. While FROZEN, further gaps add to mStallTotal, or the state returns to LIVE
     * with the total so far if reporting has stopped. A gap of 500 ms or less moves FROZEN or INIT
     * to LIVE. Because this test is strict, a gap of exactly 500 ms counts as a stall but does not
     * freeze.
     */
    private void remoteVideoStateCheck(long stallTotal) {
        if (!mIsStart) {
            return;
        }
        
        if (stallTotal > RENDER_FROZEN_THRESHOLD) {
            if (mRenderState == RENDER_STATE_LIVE || mRenderState == RENDER_STATE_INIT) {
                if (isReportStats()) {
                    mStallTotal = stallTotal;
                    mRenderState = RENDER_STATE_FROZEN;
                    reportState(mUserId, mRenderState, 0);
                } else {
                    mStallTotal = 0;
                }
            } else {
                if (!isReportStats()) {
                    mRenderState = RENDER_STATE_LIVE;
                    reportState(mUserId, mRenderState,(int) mStallTotal);
                    mStallTotal = 0;
                } else {
                    mStallTotal += stallTotal;
                }
            }
        } else {
            if (mRenderState == RENDER_STATE_FROZEN || mRenderState == RENDER_STATE_INIT) {
                mRenderState = RENDER_STATE_LIVE;
                reportState(mUserId, mRenderState,(int) mStallTotal);
            }
            mStallTotal = 0;
        }
    }

    /**
     * Runs for every frame after the first. It closes any open stall by adding the final gap, even
     * one under the threshold. Example: a check saw 600 ms and opened a stall, a frame arrives 100
     * ms later, so 100 is added and the flag is cleared.
     */
    private synchronized void rendVideoFrameInternal() {
        if (!mHasReceivedFrame) {
            return;
        }

        mCurrentTimeStamp = System.currentTimeMillis();
        long stallTotal = mCurrentTimeStamp - mLastTimeStamp;
        mLastTimeStamp = mCurrentTimeStamp;
        // A frame gap of at least 500 ms with no open stall counts as a new stall that closes at
        // once.
        if (mIsStalling || stallTotal >= RENDER_FROZEN_THRESHOLD) {
            if (!mIsStalling) {
                ++mStallCount;
            }
            mStallDuration += stallTotal;
            mIsStalling = false;
        }

        if (mIsStalling200 || stallTotal >= RENDER_FROZEN_THRESHOLD_200) {
            if (!mIsStalling200) {
                ++mStallCount200;
            }
            mStallDuration200 += stallTotal;
            mIsStalling200 = false;
        }
        remoteVideoStateCheck(stallTotal);
    }

    private void reportState(String userId, int state, int duration) {
        // The listener is held weakly, so nothing is reported once it has been collected.
        if (mStateChangedListenerWeakReference != null && mStateChangedListenerWeakReference.get() != null) {
            mStateChangedListenerWeakReference.get().onVideoStatsChanged(userId, state, duration);
        }
    }

    /**
     * Runs on a worker thread. Adds the snapshot to the user's running totals, or stores a copy of
     * it as the first entry. fps is frames over 2000 ms, so 50 frames give 25. It uses the frame
     * count at the time this task runs.
     */
    private synchronized void accumulateStallInfo(StallInfo stallInfo) {
        StallInfo allStallInfo = OnerStallReport.userVideoStallMap.get(mUserId);
        if (allStallInfo != null) {
            allStallInfo.videoStallCount += stallInfo.videoStallCount;
            allStallInfo.videoStallDuration += stallInfo.videoStallDuration;

            allStallInfo.videoStallCount200 += stallInfo.videoStallCount200;
            allStallInfo.videoStallDuration200 += stallInfo.videoStallDuration200;

            allStallInfo.videoStallInterval += stallInfo.videoStallInterval;
        } else {
            OnerStallReport.userVideoStallMap.put(mUserId, new StallInfo(stallInfo));
        }

        int fps = (int) (mCurrentTimeReceivedFrameCount * 1000 / CHECK_DURATION);
        OnerStallReport.userVideoRenderFrameMap.put(mUserId, fps);
        mCurrentTimeReceivedFrameCount = 0;
    }
}
