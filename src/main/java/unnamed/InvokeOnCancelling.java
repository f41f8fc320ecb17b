/*
 * A job node that runs the cancellation handler at most once. The first invoke flips _invoked from
 * 0 to 1 atomically and calls the handler; later or concurrent calls lose the compare-and-set and
 * do nothing.
 */
package unnamed;

import kotlin.Unit;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public final class InvokeOnCancelling extends JobCancellingNode<Job> {
    /**
     * The updater edits _invoked in place, which requires that field to be a volatile int.
     */
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancelling.class, "_invoked");
    private volatile int _invoked;
    
    public final Function1<Throwable, Unit> handler;
    
    public InvokeOnCancelling(Job job, Function1<? super Throwable, Unit> handler) {
        super(job);
        this.handler = (Function1<Throwable, Unit>) handler;
        this._invoked = 0;
    }
    
    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
    
    @Override
    public void invoke(Throwable cause) {
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            handler.invoke(cause);
        }
    }
    
    @Override
    public String toString() {
        return "InvokeOnCancelling[" + DebugStringsKt.getClassSimpleName(this) + '@' + DebugStringsKt.getHexAddress(this) + ']';
    }
}
