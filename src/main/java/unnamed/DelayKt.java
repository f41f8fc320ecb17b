/*
 * Suspends a coroutine for a number of milliseconds. Non-positive delays return at once; otherwise
 * a cancellable continuation is created and scheduled to resume on the Delay found in the context.
 * getDelay uses the context's interceptor when it implements Delay and falls back to the default
 * delay otherwise.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;

public final class DelayKt {
    public static final Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        // Zero or negative times, such as delay(0) or delay(-5), return Unit immediately without
        // suspending.
        if (timeMillis <= 0L) {
            return Unit.INSTANCE;
        } else {
            CancellableContinuationImpl<Unit> continuationImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
            // Cancellability is set up before scheduling, so the wait can be cancelled through the
            // continuation's job.
            continuationImpl.initCancellability();
            DelayKt.getDelay(continuationImpl.getContext()).scheduleResumeAfterDelay(timeMillis, continuationImpl);
            // getResult yields the suspension marker unless the continuation was already resumed,
            // and the debug probe is notified only on real suspension.
            Object result = continuationImpl.getResult();
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                DebugProbesKt.probeCoroutineSuspended(continuation);
            }

            return result;
        }
    }

    public static final Delay getDelay(CoroutineContext context) {
        CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
        if (!(element instanceof Delay)) {
            element = null;
        }
        Object result = element;
        if (result == null) {
            result = DefaultExecutorKt.getDefaultDelay();
        }

        return (Delay) result;
    }
}
