/*
 * Runs a Callable on the Facebook SDK executor as soon as an instance is built, and lets other
 * threads block until it finishes. The task counts the latch down in a finally block, so waiters
 * are released even when the call throws, leaving result null.
 */
package unnamed;

import com.facebook.FacebookSdk;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

public class AsyncResult<T> {
    public T result;
    public CountDownLatch doneLatch = new CountDownLatch(1);

    public AsyncResult(final Callable<T> callable) {
        FutureTask futureTask = new FutureTask<>(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                try {
                    AsyncResult.this.result = callable.call();
                } finally {
                    AsyncResult.this.doneLatch.countDown();
                }
                return null;
            }
        });
        FacebookSdk.getExecutor().execute(futureTask);
    }

    public final void await() {
        if (this.doneLatch == null) {
            return;
        }
        try {
            this.doneLatch.await();
        } catch (InterruptedException unused) {
            // Restores the interrupt flag; get then returns whatever result holds, possibly null.
            Thread.currentThread().interrupt();
        }
    }

    public T get() {
        await();
        return this.result;
    }
}
