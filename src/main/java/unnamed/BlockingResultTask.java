/*
 * Reads the stored value for the request's identity and publishes it through a shared
 * AtomicReference to a thread waiting on that same reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingResultTask implements Runnable {

    public final RequestSource mRequest;
    public final AtomicReference mResult;

    public BlockingResultTask(final RequestSource request, final AtomicReference result) {
        this.mRequest = request;
        this.mResult = result;
    }

    @Override
    public final void run() {
        synchronized (this.mResult) {
            try {
                this.mResult.set(this.mRequest.getStorage().getValue(this.mRequest.getIdentity().getId(), Constants.VALUE_KEY));
            } finally {
                // Notifying in finally wakes the waiter even if the lookup throws.
                this.mResult.notify();
            }
        }
    }
}
