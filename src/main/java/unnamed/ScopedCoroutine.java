package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.intrinsics.CancellableKt;

public final class ScopedCoroutine extends AbstractCoroutine<Unit> {
    /**
     * Created once in the constructor and started in onStart.
     */
    public final Continuation<Unit> continuation;

    public ScopedCoroutine(CoroutineContext coroutineContext, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(coroutineContext, true, false);
        // The block runs with this coroutine as its scope receiver and as its completion, so the
        // block's result completes this coroutine.
        this.continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public void onStart() {
        // Started cancellably, so cancelling this coroutine can stop the block.
        CancellableKt.startCoroutineCancellable(this.continuation, this);
    }
}
