/*
 * Measures how long an item stays visible and groups the visible spans into a session record.
 * updateTracking starts a fresh session and the DurationTimer on its first call and resumes them
 * on later calls. recordVisibleTime stops the timer and adds the span to the current record if it
 * exceeds minDurationMs. Whether a record is created at start depends on
 * ImpressionSettings.isDurationEnabled. Configuration comes from setters, which the nested Builder
 * calls in build.
 */
package unnamed;

import android.os.SystemClock;

import com.bytedance.article.common.impression.OnImpressionListener;
import com.bytedance.article.common.impression.OnVisibilityChangedListener;
import com.bytedance.article.common.impression.settings.ImpressionSettings;

import java.util.ArrayList;
import java.util.List;

public class ImpressionTracker3 {

    public int trackingMode = 0;
    public long minDurationMs;
    public long maxDurationMs;
    public float minRatio;
    public OnImpressionListener impressionListener;
    public OnVisibilityChangedListener visibilityListener;
    public boolean hidden = false;
    public boolean trackable = true;
    public boolean paused = false;
    /**
     * Null means no session; it is created lazily by startSession or replaced by startNewSession.
     */
    public DurationRecord current;

    public DurationTimer timer = new DurationTimer();
    public boolean initialized = false;
    /**
     * False until the first updateTracking call, which uses this flag to choose between starting
     * and resuming.
     */
    public boolean started;

    public ImpressionTracker3() {
    }

    /**
     * Aggregates one session: its start time from elapsedRealtime, the longest sample, the sum of
     * samples, and each accepted sample in order.
     */
    public static class DurationRecord {
        public long start;
        public long max;
        public long total;
        public List<Long> samples = new ArrayList<>();
    }

    public void reset() {
        this.current = null;
    }

    public final void startSession() {
        // An existing record is kept, so repeated calls do not reset its start time or totals.
        if (this.current == null) {
            this.current = new DurationRecord();
            // elapsedRealtime is monotonic, so wall-clock changes do not skew durations.
            this.current.start = SystemClock.elapsedRealtime();
        }
    }

    public DurationRecord getSession() {
        return this.current;
    }

    public boolean isEligible() {
        // True only when trackable and not hidden.
        return !this.trackable ? false : !this.hidden;
    }

    public boolean isTimerReady() {
        return timer.isRunning();
    }

    public final boolean exceedsMinDuration(long t) {
        // The comparison is strict and a negative minimum counts as zero: with minDurationMs 500,
        // a span of 500 is rejected and 501 is accepted.
        return t > Math.max(0, minDurationMs);
    }

    public boolean isPaused() {
        return this.paused;
    }

    public void recordVisibleTime() {
        long t = timer.stopAndGetDuration();
        if (this.exceedsMinDuration(t)) {
            // Ensures a record exists even if none was started, so an accepted sample always has a
            // record to go into; e.g. spans of 300 and 700 give max 700 and total 1000.
            this.startSession();
            this.current.samples.add(t);
            this.current.max = Math.max(t, this.current.max);
            this.current.total += t;
        }
    }

    /**
     * Starts a new session record when duration tracking is enabled,
     * otherwise clears the current one.
     */
    public void startNewSession() {
        // Unlike startSession, this replaces any existing record and discards its samples.
        if (ImpressionSettings.isDurationEnabled()) {
            this.current = new DurationRecord();
            this.current.start = SystemClock.elapsedRealtime();
        } else {
            this.current = null;
        }
    }

    /**
     * Resume the session with tracking started
     */
    public void resumeSession() {
        // The timer resumes even when duration tracking is off; only the record depends on the
        // setting.
        if (ImpressionSettings.isDurationEnabled()) {
            this.startSession();
        }
        this.timer.resume();
    }

    public void setTrackable(boolean trackable) {
        this.trackable = trackable;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setMinDurationMs(long minDurationMs) {
        this.minDurationMs = minDurationMs;
    }

    public void setMaxDurationMs(long maxDurationMs) {
        this.maxDurationMs = maxDurationMs;
    }

    public void setMinRatio(float minRatio) {
        this.minRatio = minRatio;
    }

    public void setTrackingMode(int trackingMode) {
        this.trackingMode = trackingMode;
    }

    public void setImpressionListener(OnImpressionListener impressionListener) {
        this.impressionListener = impressionListener;
    }

    public void setVisibilityListener(OnVisibilityChangedListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Starts a new session and the timer on the first call,
     * resumes the session on later calls.
     */
    public void updateTracking() {
        if (this.started) {
            this.resumeSession();
        } else {
            this.startNewSession();
            this.timer.start();
            // Set after starting so that later calls take the resume path.
            this.started = true;
        }
    }

    /**
     * Collects configuration and applies it through the tracker's setters in build; each setter
     * returns the builder for chaining.
     */
    public static class Builder {
        public int trackingMode = 0;
        public long minDurationMs;
        public long maxDurationMs;
        public float minRatio;
        public boolean enabled;
        public OnImpressionListener impressionListener;
        public OnVisibilityChangedListener visibilityListener;

        public Builder() {
        }

        public ImpressionTracker3 build() {
            ImpressionTracker3 impressionTracker = new ImpressionTracker3();
            impressionTracker.setMinDurationMs(this.minDurationMs);
            impressionTracker.setMaxDurationMs(this.maxDurationMs);
            impressionTracker.setMinRatio(this.minRatio);
            impressionTracker.setTrackingMode(this.trackingMode);
            // The builder's enabled value is passed as the tracker's paused flag.
            impressionTracker.setPaused(this.enabled);
            impressionTracker.setImpressionListener(this.impressionListener);
            impressionTracker.setVisibilityListener(this.visibilityListener);
            return impressionTracker;
        }

        public Builder minDurationMs(long minDurationMs) {
            this.minDurationMs = minDurationMs;
            return this;
        }

        public Builder maxDurationMs(long maxDurationMs) {
            this.maxDurationMs = maxDurationMs;
            return this;
        }

        public Builder minRatio(float minRatio) {
            this.minRatio = minRatio;
            return this;
        }

        public Builder trackingMode(int trackingMode) {
            this.trackingMode = trackingMode;
            return this;
        }

        public Builder impressionListener(OnImpressionListener listener) {
            this.impressionListener = listener;
            return this;
        }

        public Builder visibilityListener(OnVisibilityChangedListener listener) {
            this.visibilityListener = listener;
            return this;
        }

        public Builder enabled(boolean paused) {
            this.enabled = paused;
            return this;
        }
    }
}
