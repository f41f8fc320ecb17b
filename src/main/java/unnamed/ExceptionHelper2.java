/*
 * Collects errors in a shared AtomicReference until it is sealed with a terminal marker.
 * Concurrent adds merge into a CompositeException; terminate swaps in the marker and returns
 * whatever had built up, after which further adds are refused.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class ExceptionHelper2 {
    /**
     * Shared sentinel compared by identity; it is never thrown or reported as a real error.
     */
    public static final Throwable TERMINATED = new ExceptionHelper2.TerminatedException();

    /**
     * Returns false once the reference is terminated. With no error yet, the new throwable is
     * stored as is; otherwise the old and new ones are combined, so adding A then B yields
     * CompositeException(A, B). The loop retries whenever another thread changed the value between
     * the read and the compare-and-set.
     */
    public static boolean addThrowable(AtomicReference<Throwable> atomicReference, Throwable throwable) {
        Throwable current;
        Throwable update;
        do {
            current = atomicReference.get();
            if (current == TERMINATED) {
                return false;
            }

            if (current == null) {
                update = throwable;
            } else {
                update = new CompositeException(current, throwable);
            }
        } while(!atomicReference.compareAndSet(current, update));

        return true;
    }

    public static Throwable terminate(AtomicReference<Throwable> atomicReference) {
        Throwable current = atomicReference.get();
        if (current != TERMINATED) {
            // Returns the error collected so far, null if there was none, or the sentinel itself
            // when terminate had already run.
            current = atomicReference.getAndSet(TERMINATED);
        }

        return current;
    }

    public static final class TerminatedException extends Throwable {
        public TerminatedException() {
            super("No further exceptions");
        }

        @Override
        public synchronized Throwable fillInStackTrace() {
            return this;
        }
    }
}
