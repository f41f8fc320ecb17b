/*
 * Exception state that can be resumed once: tryResume flips _resumed from 0 to 1 atomically and
 * returns true only for the first caller.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;

public final class ResumeGuard extends ExceptionState {
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumeGuard.class, "_resumed");
    private volatile int _resumed = 0;

    public ResumeGuard(Continuation<?> continuation, Throwable exception, boolean handled) {
        // A null exception is replaced by a CancellationException naming the continuation.
        super(exception != null ? exception : new CancellationException("Continuation " + continuation + " was cancelled normally"), handled);
    }

    public final boolean tryResume() {
        return RESUMED_UPDATER.compareAndSet(this, 0, 1);
    }
}
