/*
 * Gathers errors into a shared AtomicReference without locks, then seals it with the TERMINATED
 * sentinel so no further errors are accepted; toRuntimeException turns a gathered error into an
 * unchecked one.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class ExceptionHelper {
    public static final Throwable TERMINATED = new TerminalException();

    public static <T> boolean addThrowable(AtomicReference<Throwable> field, Throwable exception) {
        Throwable c;
        // Retries when another thread changes the field between get and compareAndSet. The first
        // error is stored as is and later ones are wrapped, so A then B gives
        // CompositeException(A, B).
        do {
            c = field.get();
            if (c == TERMINATED) {
                return false;
            }
        } while (!field.compareAndSet(c, c == null ? exception : new CompositeException(c, exception)));
        return true;
    }

    public static <T> Throwable terminate(AtomicReference<Throwable> field) {
        Throwable ex = field.get();
        // Once the field is terminated, TERMINATED itself is returned, so callers must check for
        // it.
        if (ex != TERMINATED) {
            ex = field.getAndSet(TERMINATED);
        }
        return ex;
    }

    public static RuntimeException toRuntimeException(Throwable ex) {
        // Errors are thrown here, not returned, and checked exceptions are wrapped.
        if (ex instanceof Error) {
            throw (Error) ex;
        }
        if (ex instanceof RuntimeException) {
            return (RuntimeException) ex;
        }
        return new RuntimeException(ex);
    }

    /**
     * Because fillInStackTrace captures nothing, the one static sentinel instance is cheap to
     * build and can be shared.
     */
    public static final class TerminalException extends Throwable {
        private static final long serialVersionUID = -4649703670690200604L;

        public TerminalException() {
            super("No further exceptions");
        }

        @Override
        public Throwable fillInStackTrace() {
            return this;
        }
    }
}
