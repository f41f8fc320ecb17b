/*
 * A single-waiter lock for coroutines, kept in one atomically updated field. That field is null
 * when free, the locked marker when held, or the unlocked marker once released. It can also be the
 * continuation of the one parked waiter. tryLock takes a free lock. lock parks the caller behind a
 * held lock, or resumes it at once if the lock was already released. unlock either releases the
 * lock or hands it straight to the parked waiter. clearState and clearAndCheckLocked reset the
 * field directly, outside the compare-and-set protocol.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

public final class SuspendMutex {
    public volatile Object _state = null;
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(SuspendMutex.class, Object.class, "_state");

    public final boolean tryLock() {
        // Uses a plain read and write, not compare-and-set, so it succeeds only from the null
        // state.
        if (this._state != null) {
            return false;
        }
        this._state = MutexMarkers.getLockedMarker();
        return true;
    }

    public final Object lock(Continuation<? super Unit> $completion) {
        CancellableContinuation3 cancellable$iv = new CancellableContinuation3<>(ContinuationUtils.intercepted($completion), 1);
        cancellable$iv.initCancellability();
        CancellableContinuation3 cont = cancellable$iv;
        // In debug mode, asserts no continuation is already parked, since the field can hold only
        // one.
        if (DebugMode.isEnabled() && !AssertionUtils.check(!(this._state instanceof CancellableContinuation3))) {
            throw new AssertionError();
        }
        // If an unlock already happened, the state is no longer the locked marker and we resume at once.
        if (!stateUpdater.compareAndSet(this, MutexMarkers.getLockedMarker(), cont)) {
            if (DebugMode.isEnabled() && !AssertionUtils.check(this._state == MutexMarkers.getUnlockedMarker())) {
                throw new AssertionError();
            }
            Result.Companion companion = Result.Companion;
            cont.resumeWith(Result.constructor_impl(Unit.INSTANCE));
        }
        // Returns COROUTINE_SUSPENDED while parked, or the finished result if resumeWith already
        // ran above.
        Object result = cancellable$iv.getResult();
        if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            DebugProbes.probeCoroutineSuspended($completion);
        }
        return result;
    }

    public final void clearState() {
        this._state = null;
    }

    public final void unlock() {
        while (true) {
            Object state = this._state;
            // Null or the unlocked marker means nothing to release, so the call returns without
            // change.
            if (state == null) {
                return;
            }
            if (state == MutexMarkers.getUnlockedMarker()) {
                return;
            }
            if (state == MutexMarkers.getLockedMarker()) {
                // A failed swap means the state changed meanwhile, for example a waiter just
                // parked, so the loop reads it again.
                if (stateUpdater.compareAndSet(this, state, MutexMarkers.getUnlockedMarker())) {
                    return;
                }
            } else {
                // The state is set back to locked before the waiter resumes, so the lock passes
                // straight to it and is never seen as free in between.
                if (stateUpdater.compareAndSet(this, state, MutexMarkers.getLockedMarker())) {
                    Continuation cont = (CancellableContinuation3) state;
                    Result.Companion companion = Result.Companion;
                    cont.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                    return;
                }
            }
        }
    }

    /**
     * Forces the state to the locked marker and returns true only if it had been the unlocked
     * marker. A previous null state throws in checkNotNull, and a parked waiter triggers an
     * AssertionError in debug mode.
     */
    public final boolean clearAndCheckLocked() {
        boolean z = true;
        Object andSet = stateUpdater.getAndSet(this, MutexMarkers.getLockedMarker());
        Intrinsics.checkNotNull(andSet);
        if (DebugMode.isEnabled() && andSet instanceof CancellableContinuation3) {
            throw new AssertionError();
        }
        if (andSet != MutexMarkers.getUnlockedMarker()) {
            z = false;
        }
        return z;
    }
}
