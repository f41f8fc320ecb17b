/*
 * Blocking Future that lets a caller wait for the outcome of a network request. The callbacks a
 * and b store the delivered value, mark it received and wake every thread waiting in
 * awaitResponseMillis. get and awaitResponse wait with no limit; the timed get and
 * awaitResponseTimed wait with one. All waiting and delivery synchronize on this object.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.adnet.core.Request;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SyncResponseFuture<T> implements com.bytedance.sdk.component.adnet.core.m
        .a<T>, Future {

    public boolean received = false;

    public com.bytedance.sdk.component.adnet.core.m<T> result;

    public Request<?> response;

    public static <E> SyncResponseFuture<E> create() {
        return new SyncResponseFuture<E>();
    }

    public com.bytedance.sdk.component.adnet.core.m<T> awaitResponseTimed(long timeout, @NonNull TimeUnit unit)
            throws InterruptedException, TimeoutException {
        return awaitResponseMillis(TimeUnit.MILLISECONDS.convert(timeout, unit));
    }

    public final synchronized com.bytedance.sdk.component.adnet.core.m<T> awaitResponseMillis(Long timeoutMs)
            throws InterruptedException, TimeoutException {
        if (received) {
            return result;
        }
        // A null timeout waits with no limit until a value arrives or the request is cancelled; a
        // zero or negative timeout does not wait.
        if (timeoutMs == null) {
            while (!isDone()) {
                wait(0);
            }
        } else if (timeoutMs > 0) {
            long now = SystemClock.uptimeMillis();
            long end = now + timeoutMs;
            // Each wakeup is checked against an uptimeMillis deadline, so an early wakeup only
            // waits the rest: with 500 ms and a wakeup at 200 ms, the next wait is 300 ms.
            while (!isDone() && (now < end)) {
                wait(end - now);
                now = SystemClock.uptimeMillis();
            }
        }
        // Reached without a value after the deadline, after a cancel, or at once for a
        // non-positive timeout.
        if (!received) {
            throw new TimeoutException();
        }
        return result;
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        // Without a request there is nothing to cancel; a request that is already done is left
        // alone and false is returned.
        if (response == null) {
            return false;
        }
        if (!isDone()) {
            response.cancel();
            return true;
        }
        return false;
    }

    public com.bytedance.sdk.component.adnet.core.m<T> awaitResponse() throws InterruptedException {
        try {
            return awaitResponseMillis(null);
        } catch (TimeoutException e) {
            // With no limit the wait only ends once done, so a TimeoutException here means the
            // request was cancelled before any value came.
            throw new AssertionError(e);
        }
    }

    @Override
    public Object get() throws ExecutionException, InterruptedException {
        return awaitResponse();
    }

    @Override
    public boolean isCancelled() {
        Request<?> request = response;
        if (request == null) {
            return false;
        }
        return request.isCanceled();
    }

    @Override
    public synchronized boolean isDone() {
        return received || isCancelled();
    }

    @Override
    public synchronized void a(com.bytedance.sdk.component.adnet.core.m<T> response) {
        this.received = true;
        this.result = response;
        notifyAll();
    }

    @Override
    public synchronized void b(com.bytedance.sdk.component.adnet.core.m<T> response) {
        this.received = true;
        this.result = response;
        notifyAll();
    }

    @Override
    public Object get(long timeout, @NonNull TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        return awaitResponseTimed(timeout, unit);
    }
}
