/*
 * Cancellation callback that forwards the cause to a Kotlin function. invoke casts its argument to
 * Throwable, calls cancel and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class InvokeOnCancel extends CancellationCallback {
    final public Function1<Throwable, Unit> handler;

    public InvokeOnCancel(Function1<? super Throwable, Unit> handler) {
        // An unchecked cast narrows the wildcard so the field can hold any handler that accepts a
        // Throwable.
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    @Override
    public void cancel(Throwable cause) {
        handler.invoke(cause);
    }

    @Override

    public Object invoke(Object p1) {
        // A non-Throwable argument fails here with ClassCastException.
        cancel((Throwable)p1);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "InvokeOnCancel[" + CoroutineUtilsKt2.simpleNameOf(handler) + "@" + CoroutineUtilsKt2.hexIdentityHash(this) + "]";
    }
}
