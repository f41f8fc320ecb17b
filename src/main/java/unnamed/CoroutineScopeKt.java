/*
 * Helpers over kotlinx.coroutines: build a scope that is sure to carry a Job, run a block as a
 * child scope of the caller's coroutine, and test whether a scope is still active.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public final class CoroutineScopeKt {
    public static final CoroutineScope createCoroutineScope(CoroutineContext context) {
        // add a new job when the context has none
        return new ContextScope(context.get(Job.Key) == null ? context.plus(JobKt.Job(null)) : context);
    }

    /**
     * The block runs at once on the caller's thread; its value comes back directly if it finishes
     * without suspending.
     */
    public static final <R> Object coroutineScope(Function2<? super CoroutineScope, ? super Continuation<? super R>, ? extends Object> block, Continuation<? super R> continuation) {
        // ScopeCoroutine resumes the caller itself once the block completes after suspending.
        ScopeCoroutine coroutine = new ScopeCoroutine<>(continuation.getContext(), continuation);
        Object result = UndispatchedKt.startUndispatchedOrReturn(coroutine, coroutine, block);
        // Only the suspended case is reported to the debug probes; a direct result skips them.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public static final boolean isScopeActive(CoroutineScope scope) {
        Job job = scope.getCoroutineContext().get(Job.Key);
        // A scope with no Job cannot be cancelled through it, so it counts as active.
        return job != null ? job.isActive() : true;
    }
}
