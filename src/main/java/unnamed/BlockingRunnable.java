/*
 * Loads the scheduler's stored value for its configured key, puts it in the shared reference, and
 * wakes a thread waiting on that reference's monitor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingRunnable implements Runnable {
    public final AdTaskScheduler scheduler;
    public final AtomicReference reference;

    @Override
    public final void run() {
        AtomicReference atomicReference = this.reference;
        // Notify needs this monitor held, and the notify in finally still fires if load throws.
        synchronized (atomicReference) {
            try {
                this.reference.set(this.scheduler.getDataStore().load(this.scheduler.getConfig().getKey()));
            } finally {
                // Wake the thread waiting on the reference for the result
                atomicReference.notify();
            }
        }
    }

    public BlockingRunnable(AdTaskScheduler scheduler, AtomicReference atomicReference) {
        this.scheduler = scheduler;
        this.reference = atomicReference;
    }
}
