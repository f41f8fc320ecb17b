/*
 * Frame task for a ResourceDrawable that asks the drawable's sequence for the delay to the next
 * frame. A non-negative delay sets nextRunTime and reschedules this task on the drawable's
 * executor while the drawable is visible, running and not paused. A negative delay sets
 * nextRunTime to Long.MIN_VALUE and stops running. While the drawable is visible, the task also
 * posts message -1 if none is pending.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * 帧刷新任务：计算下一帧的延迟并重新调度自身
 */
public class ScheduledTask extends TaskBase {

    public ScheduledTask(ResourceDrawable resourceDrawable) {
        super(resourceDrawable);
    }

    @Override
    public void runTask() {
        // The next time to update the picture.
        ResourceDrawable resourceDrawable = this.drawable;
        long delay = resourceDrawable.sequence.nextFrameDelay(resourceDrawable.renderState);
        if (delay >= 0L) {
            // Example: a delay of 40 at uptime 1000 gives nextRunTime 1040.
            this.drawable.nextRunTime = SystemClock.uptimeMillis() + delay;

            if (this.drawable.isVisible() && this.drawable.running) {
                ResourceDrawable resourceDrawable1 = this.drawable;
                if (!resourceDrawable1.paused) {
                    resourceDrawable1.executor.remove(this);
                    ResourceDrawable resourceDrawable2 = this.drawable;
                    resourceDrawable2.scheduledFuture = resourceDrawable2.executor.schedule(this, delay, TimeUnit.MILLISECONDS);
                }
            }

            // The end message is timed for nextRunTime and is sent only on the last frame, and
            // only when listeners exist.
            if (!this.drawable.listeners.isEmpty() && this.drawable.currentFrameIndex() == this.drawable.sequence.frameCount() - 1) {
                this.drawable.handler.sendEmptyMessageAtTime(this.drawable.endMessageCode(), this.drawable.nextRunTime);
            }

        } else {
            this.drawable.nextRunTime = Long.MIN_VALUE;
            this.drawable.running = false;
        }

        if (this.drawable.isVisible()) {
            if (!this.drawable.handler.hasMessages(-1)) {
                // An uptime of 0 is already past, so the handler delivers the message as soon as
                // possible.
                this.drawable.handler.sendEmptyMessageAtTime(-1, 0L);
            }
        }
    }
}
