/*
 * Pairs a throwable with a handled flag that several threads may race to set. The flag is a
 * volatile int that moves from 0 to 1 only through compare-and-set on a shared field updater, and
 * nothing resets it. So at most one caller of tryMarkHandled wins.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.DebugStringsKt;

public class ExceptionState {
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(ExceptionState.class, "_handled");

    private volatile int _handled;
    public final Throwable exception;

    public ExceptionState(Throwable exception, boolean handled) {
        this.exception = exception;
        this._handled = handled ? 1 : 0;
    }

    // Default-argument constructor: bit 2 of the mask means "handled" was left out and defaults to false
    public ExceptionState(Throwable exception, boolean handled, int mask, DefaultConstructorMarker marker) {
        this(exception, (mask & 2) != 0 ? false : handled);
    }

    public final boolean isHandled() {
        return this._handled != 0;
    }

    public final boolean tryMarkHandled() {
        // Returns true for exactly one caller, and for none if the state was created already
        // handled.
        return handledUpdater.compareAndSet(this, 0, 1);
    }

    @Override
    public String toString() {
        return DebugStringsKt.getClassSimpleName(this) + "[" + this.exception + "]";
    }
}
