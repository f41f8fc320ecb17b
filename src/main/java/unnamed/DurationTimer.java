package unnamed;

import android.os.SystemClock;

/**
 * Measures one stretch of visible time on the elapsedRealtime clock.
 */
public class DurationTimer {
    public long startTime;
    public boolean running;

    public void start() {
        this.startTime = SystemClock.elapsedRealtime();
        this.running = true;
    }

    /**
     * Starts again only when stopped, so a running stretch keeps its start.
     */
    public void resume() {
        if (!this.running) {
            start();
        }
    }

    /**
     * 0 when the timer was not running.
     */
    public long stopAndGetDuration() {
        if (!this.running) {
            return 0;
        }
        this.running = false;
        return SystemClock.elapsedRealtime() - this.startTime;
    }

    public boolean isRunning() {
        return this.running;
    }
}
