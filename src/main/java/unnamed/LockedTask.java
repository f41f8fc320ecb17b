/*
 * Base for a task that runs its runTask body only while holding the guard's lock, and only if the
 * guard still holds the same client that was given at construction.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zabd;

public abstract class LockedTask {

    public final zabd client;

    public LockedTask(zabd client) {
        this.client = client;
    }

    public abstract void runTask();

    public final void executeIfCurrent(ApiClientGuard guard) {
        ApiClientGuard.getLock(guard).lock();
        try {
            // A changed client means the task is stale, so it is skipped. The lock is released in
            // every case.
            if (ApiClientGuard.getClient(guard) != client) {
                return;
            }
            runTask();
        } finally {
            ApiClientGuard.getLock(guard).unlock();
        }
    }
}
