/*
 * Starts or resumes a coroutine on its intercepted continuation, resuming it with a result built
 * by eua.constructor_impl from nua.a. Any throwable raised while creating, intercepting or
 * dispatching is caught and handed to a caller-given continuation as a failure result, so it never
 * reaches the caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoroutineStarter {

    /**
     * Builds the coroutine from function1 with continuation as its completion, intercepts it and
     * resumes it. If any of these steps throws, that same continuation is resumed with the
     * throwable passed through fua.a.
     */
    public static final <T> void startCoroutineSafely(Function1<? super Continuation<? super T>, ? extends Object> function1, Continuation<? super T> continuation) {
        try {
            Continuation intercept = ContinuationUtils.intercepted(ContinuationUtils.createCoroutineUnintercepted(function1, continuation));
            eua.a companion = eua.Companion;
            ContinuationDispatch.resumeWithValue(intercept, eua.constructor_impl(nua.a));
        } catch (Throwable th) {
            eua.a companion2 = eua.Companion;
            continuation.resumeWith(eua.constructor_impl(fua.a(th)));
        }
    }

    /**
     * Unlike the other two methods, the continuation to resume is already built. Failures go to
     * continuation2, not to the continuation being resumed.
     */
    public static final void resumeWithUnit(Continuation<? super nua> continuation, Continuation<?> continuation2) {
        try {
            Continuation intercept = ContinuationUtils.intercepted(continuation);
            nua unit = nua.a;
            eua.a companion = eua.Companion;
            ContinuationDispatch.resumeWithValue(intercept, eua.constructor_impl(unit));
        } catch (Throwable th) {
            eua.a companion2 = eua.Companion;
            continuation2.resumeWith(eua.constructor_impl(fua.a(th)));
        }
    }

    /**
     * Same flow as startCoroutineSafely, with r passed along as the receiver when the coroutine is
     * created.
     */
    public static final <R, T> void startCoroutineWithReceiver(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2, R r, Continuation<? super T> continuation) {
        try {
            Continuation intercept = ContinuationUtils.intercepted(ContinuationUtils.createCoroutineUnintercepted(function2, r, continuation));
            eua.a companion = eua.Companion;
            ContinuationDispatch.resumeWithValue(intercept, eua.constructor_impl(nua.a));
        } catch (Throwable th) {
            eua.a companion2 = eua.Companion;
            continuation.resumeWith(eua.constructor_impl(fua.a(th)));
        }
    }
}
