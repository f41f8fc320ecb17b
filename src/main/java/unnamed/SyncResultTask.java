/*
 * Runnable that looks up a config value for the app id and Constants.RESULT_FLAG, stores it in the
 * shared AtomicReference, and wakes a thread waiting on that reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncResultTask implements Runnable {
    public final AdTaskScheduler service;
    public final AtomicReference result;

    public SyncResultTask(AdTaskScheduler adTaskService, AtomicReference atomicReference) {
        this.service = adTaskService;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                this.result.set(this.service.getConfig().getValue(this.service.getAppInfo().getAppId(), Constants.RESULT_FLAG));
            } finally {
                // notify runs in finally while the lock is still held, so a waiter is woken even
                // when the lookup throws; the reference then keeps its old value.
                this.result.notify();
            }
        }
    }
}
