/*
 * Static wrappers that forward coroutine builders to kotlinx.coroutines BuildersKt. The overloads
 * with an extra int read it as a mask of arguments to replace with defaults: bit 1 substitutes the
 * empty coroutine context and bit 2 substitutes CoroutineStart.DEFAULT.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class CoroutineBuildersKt
{
    public static final <T> Deferred<T> async(final CoroutineScope coroutineScope, final CoroutineContext coroutineContext, final CoroutineStart start, final Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> function2) {
        return BuildersKt.async(coroutineScope, coroutineContext, start, function2);
    }
    
    /**
     * Mask example: n = 3 ignores both the context and start, giving EmptyCoroutineContext and
     * DEFAULT; n = 2 keeps the given context and uses DEFAULT; n = 0 passes everything through.
     */
    public static Deferred async(final CoroutineScope coroutineScope, final CoroutineContext coroutineContext, final CoroutineStart start, final Function2 function2, final int n, final Object o) {
        return BuildersKt.async(coroutineScope, (n & 1) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (n & 2) != 0 ? CoroutineStart.DEFAULT : start, function2);
    }
    
    public static final Job launch(final CoroutineScope coroutineScope, final CoroutineContext coroutineContext, final CoroutineStart start, final Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> function2) {
        return BuildersKt.launch(coroutineScope, coroutineContext, start, function2);
    }
    
    /**
     * Applies the same masking as the async overload: bit 1 replaces the context and bit 2
     * replaces the start mode.
     */
    public static Job launch(final CoroutineScope coroutineScope, final CoroutineContext coroutineContext, final CoroutineStart start, final Function2 function2, final int n, final Object o) {
        return BuildersKt.launch(coroutineScope, (n & 1) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (n & 2) != 0 ? CoroutineStart.DEFAULT : start, function2);
    }
    
    /**
     * Returns Object because a suspending call may return the coroutine suspension marker instead
     * of the block's result.
     */
    public static final <T> Object withContext(final CoroutineContext coroutineContext, final Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> function2, final Continuation<? super T> continuation) {
        return BuildersKt.withContext(coroutineContext, function2, continuation);
    }
}
