/*
 * Completion handler attached to a job: when the job completes, it tries to win the given select
 * clause and, if it wins, asks the job to resume that select by running the block.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.selects.SelectInstance;

public final class SelectOnCompletion<T, R> extends JobNode<Job2> {
    public final Function2<T, Continuation<? super R>, Object> block;
    public final SelectInstance<R> select;

    public SelectOnCompletion(Job2 job, SelectInstance<? super R> selectInstance, Function2<? super T, ? super Continuation<? super R>, ? extends Object> block) {
        super(job);
        this.select = (SelectInstance<R>) selectInstance;
        this.block = (Function2) block;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is the completion cause, possibly null, and is passed on unchanged.
        t((Throwable) obj);
        return Unit.a;
    }

    @Override
    public void t(Throwable th) {
        // trySelect fails when another clause of the same select has already been chosen, and then
        // this handler does nothing.
        if (this.select.trySelect()) {
            ((Job2) this.d).selectAwaitCompletion(this.select, this.block);
        }
    }

    @Override
    public String toString() {
        return "SelectAwaitOnCompletion[" + this.select + ']';
    }
}
