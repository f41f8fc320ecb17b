/*
 * Event loop tied to the thread returned by getThread. unparkThread wakes that thread from another
 * thread. scheduleDelayed forwards delayed tasks to DefaultExecutor.g, first asserting, when
 * assertions are on, that this loop is not that executor.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlinx.coroutines.TimeSource;

public abstract class ThreadEventLoop extends EventLoop {
    public abstract Thread getThread();

    public final void unparkThread() {
        Thread thread = this.getThread();
        // Unparking is skipped on the loop's own thread, since that thread is running and not
        // parked; a TimeSource, when present, does the unparking instead of LockSupport.
        if (Thread.currentThread() != thread) {
            TimeSource source = TimeSourceHolder.getTimeSource();
            if (source != null) {
                source.unpark(thread);
            } else {
                LockSupport.unpark(thread);
            }
        }

    }

    public final void scheduleDelayed(long timeMs, DelayedTask2.Task task) {
        if (DebugMode.getAssertionsEnabled()) {
            // the default executor must not hand delayed tasks to itself
            boolean notDefaultExecutor = this != DefaultExecutor.g;
            if (!notDefaultExecutor) {
                throw new AssertionError();
            }
        }

        DefaultExecutor.g.D(timeMs, task);
    }
}
