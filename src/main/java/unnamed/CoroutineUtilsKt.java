/*
 * Kotlin helpers, exposed as static Java methods, for building a job and for running a suspending
 * block in a child scope of the caller's coroutine context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

public final class CoroutineUtilsKt {
    // Default-argument bridge: bit 0 of mask means the job argument was omitted.
    public static CompletableJob createCompletableJob(Job function, int mask, Object marker) {
        // Bit 0 means the caller left the job argument out, so it becomes null; for example mask 1
        // discards whatever was passed, while mask 0 keeps it. The marker is never read.
        if ((mask & 1) != 0) {
            function = null;
        }

        return createCompletableJob(function);
    }

    public static final CompletableJob createCompletableJob(Job function) {
        return new JobExceptionHandler(function);
    }

    public static final <R> Object withScope(Function2<? super CoroutineScope, ? super Continuation<? super R>, ?> block, Continuation<? super R> $completion) {
        // The scope shares the caller's context and resumes the caller's continuation when the
        // block finishes.
        ScopeCoroutine coroutine = new ScopeCoroutine<>($completion.getContext(), $completion);
        // The block starts at once on the current thread with no dispatch; the result is either
        // the block's value or the suspended marker.
        Object result = UndispatchedKt.startUndispatchedOrReturn(coroutine, coroutine, block);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // Only a suspension is reported to the debug probes; a value that is ready at once
            // goes straight back.
            DebugProbesKt.probeCoroutineSuspended($completion);
        }

        return result;
    }
}
