/*
 * Wraps a Lock so that waiting for it can be cancelled. lock polls for the lock in 50 ms slices
 * and runs a cancellation check between attempts, and an interruption goes to a callback instead
 * of being thrown. The two-argument constructor uses a new ReentrantLock.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.storage.DefaultSimpleLock;

public final class CancellableLock extends DefaultSimpleLock {

    public final Runnable checkCancelled;
    public final Function1<InterruptedException, Unit> interruptedHandler;

    public CancellableLock(Lock lock, Runnable checkCancelled, Function1<? super InterruptedException, Unit> interruptedExceptionHandler) {
        super(lock);
        Intrinsics.checkNotNullParameter(lock, "lock");
        Intrinsics.checkNotNullParameter(checkCancelled, "checkCancelled");
        Intrinsics.checkNotNullParameter(interruptedExceptionHandler, "interruptedExceptionHandler");
        this.checkCancelled = checkCancelled;
        // The cast only narrows the wildcard type so the handler can be invoked with an
        // InterruptedException.
        this.interruptedHandler = (Function1<InterruptedException, Unit>) interruptedExceptionHandler;
    }

    public CancellableLock(Runnable checkCancelled, Function1<? super InterruptedException, Unit> interruptedExceptionHandler) {
        this(new ReentrantLock(), checkCancelled, interruptedExceptionHandler);
        Intrinsics.checkNotNullParameter(checkCancelled, "checkCancelled");
        Intrinsics.checkNotNullParameter(interruptedExceptionHandler, "interruptedExceptionHandler");
    }

    @Override
    public void lock() {
        try {
            while (true) {
                // A timed tryLock gives checkCancelled a chance to run every 50 ms while another
                // thread holds the lock; anything the check throws leaves lock() without the lock.
                if (getLock().tryLock(50L, TimeUnit.MILLISECONDS)) {
                    return;
                }
                this.checkCancelled.run();
            }
        } catch (InterruptedException e) {
            // After an interruption, lock() returns normally without holding the lock unless the
            // handler throws.
            this.interruptedHandler.invoke(e);
        }
    }
}
