/*
 * Runs a config query for the source scheduler's identity and stores the answer in the shared
 * AtomicReference while holding that reference's lock. The finally block notifies on the same lock
 * even if the query throws, so a thread waiting there is woken.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncResultRunnable
        implements Runnable {

    public final AtomicReference mResult;
    public final AdTaskScheduler mSource;

    public SyncResultRunnable(AdTaskScheduler source, AtomicReference result) {

        mSource = source;
        mResult = result;
    }

    @Override
    public final void run() {
        synchronized (mResult) {
            try {
                mResult.set(mSource.getConfig().query(mSource.getIdentity().getId(), Constants.QUERY_KEY));
            } finally {
                mResult.notify();
            }
        }
    }

}
