/*
 * Runnable that acts as a watchdog for an asynchronous Future. When run, it cancels the future
 * with interruption if it is still pending, logs the timeout and then runs the optional timeout
 * action; a finished or cancelled future is left alone.
 */
package unnamed;

import java.util.concurrent.Future;

public final class CancelOnTimeoutTask implements Runnable {
    public final Future future;
    public final Runnable timeoutAction;

    public CancelOnTimeoutTask(BillingManager billingManager, Future future, Runnable timeoutAction) {
        this.future = future;
        this.timeoutAction = timeoutAction;
    }

    @Override
    public final void run() {
        if (!this.future.isDone() && !this.future.isCancelled()) {
            this.future.cancel(true);
            BillingLogger.log("BillingClient", "Async task is taking too long, cancel it!");
            Runnable runnable = this.timeoutAction;
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
