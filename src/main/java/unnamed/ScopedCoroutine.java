package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body is only prepared in the constructor. It starts running when onStart is
 * called.
 */
public final class ScopedCoroutine extends AbstractCoroutineBase {
    public final Continuation<Unit> continuation;

    public ScopedCoroutine(CoroutineContext coroutineContext, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> function2) {
        super(coroutineContext, false);
        // Created unintercepted, so nothing runs until onStart starts it.
        this.continuation = ContinuationUtils.createCoroutineUnintercepted(function2, this, this);
    }

    @Override
    public void onStart() {
        CoroutineStarter.startCoroutineCancellable(this.continuation, this);
    }
}
