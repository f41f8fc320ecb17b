/*
 * Exposes kotlinx.coroutines builders as plain static methods so Java code can start coroutines
 * and switch contexts, passing every argument straight through to BuildersKt. The two six-argument
 * overloads take an int mask in which set bits swap the caller's context or start mode for the
 * library defaults before forwarding.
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
    /**
     * The Deferred comes back at once and the block's value is read later through await; with
     * CoroutineStart.LAZY the block does not run until the Deferred is started or awaited.
     */
    public static final <T> Deferred<T> async(final CoroutineScope coroutineScope, final CoroutineContext coroutineContext, final CoroutineStart start, final Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        return BuildersKt.async(coroutineScope, coroutineContext, start, block);
    }
    
    /**
     * Same as the four-argument async; mask bits 1 and 2 select the default context and start.
     */
    public static Deferred async(final CoroutineScope coroutineScope, final CoroutineContext coroutineContext, final CoroutineStart start, final Function2 block, final int mask, final Object marker) {
        // For example, mask 2 keeps coroutineContext but replaces start with DEFAULT, while mask 3
        // ignores both arguments and uses EmptyCoroutineContext with DEFAULT.
        return BuildersKt.async(coroutineScope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
    
    /**
     * The returned Job carries no result value; the same mask handling as for async is available
     * through the six-argument overload below.
     */
    public static final Job launch(final CoroutineScope coroutineScope, final CoroutineContext coroutineContext, final CoroutineStart start, final Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        return BuildersKt.launch(coroutineScope, coroutineContext, start, block);
    }
    
    /**
     * Same as the four-argument launch; mask bits 1 and 2 select the default context and start.
     */
    public static Job launch(final CoroutineScope coroutineScope, final CoroutineContext coroutineContext, final CoroutineStart start, final Function2 block, final int mask, final Object marker) {
        return BuildersKt.launch(coroutineScope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
    
    /**
     * As a suspending call, the Object returned is either the block's result or the
     * coroutine-suspended marker, in which case the result arrives later through continuation.
     */
    public static final <T> Object withContext(final CoroutineContext coroutineContext, final Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block, final Continuation<? super T> continuation) {
        return BuildersKt.withContext(coroutineContext, block, continuation);
    }
}
