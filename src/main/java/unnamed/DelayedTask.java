/*
 * Runs a subclass's work after a delay on a Handler bound to the host's main looper. scheduledAt
 * holds the clock time of the last schedule, and 0 when nothing is pending. scheduleDelayed
 * cancels before posting, so a reschedule replaces the earlier post rather than adding a second
 * one.
 */
package unnamed;

import android.os.Handler;

/**
 * Helper for running delayed tasks using a Handler.
 */
public abstract class DelayedTask {
    public static volatile Handler handler;
    public final AppComponent host;
    public volatile long scheduledAt;
    public final Runnable task;

    public DelayedTask(AppComponent appComponent) {
        Preconditions3.checkNotNull(appComponent);
        this.host = appComponent;
        this.task = new DelayedTaskRunnable(this, appComponent);
    }

    public static long clearScheduledAt(DelayedTask delayedTask, long j) {
        delayedTask.scheduledAt = 0;
        return 0;
    }

    public final void cancel() {
        this.scheduledAt = 0;
        getHandler().removeCallbacks(this.task);
    }

    public abstract void execute();

    /**
     * Creates one Handler, shared by all instances, on first use. It checks again under the class
     * lock so racing threads build only one, and volatile makes the published Handler visible to
     * other threads.
     */
    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        synchronized (DelayedTask.class) {
            if (handler == null) {
                handler = new LooperHandler(this.host.getContext().getMainLooper());
            }
        }
        return handler;
    }

    public final boolean isScheduled() {
        return this.scheduledAt != 0;
    }

    /**
     * A negative delay only cancels. A failed post is logged, but scheduledAt keeps its new value.
     */
    public final void scheduleDelayed(long delayTime) {
        cancel();
        if (delayTime >= 0) {
            this.scheduledAt = this.host.getClock().currentTimeMillis();
            if (!getHandler().postDelayed(this.task, delayTime)) {
                this.host.getConfig().getErrorLogger().log("Failed to schedule delayed post. time", delayTime);
            }
        }
    }
}
