/*
 * Cancellation handler registered on a parent Job. When invoked with a cause, it tells the wrapped
 * continuation that its parent was cancelled, passing the child-cancellation cause that the
 * continuation derives from that job.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.Job;

public final class ChildContinuation extends JobCancellationNode<Job> {
    public final CancellableContinuation3<?> continuation;

    public ChildContinuation(Job job, CancellableContinuation3<?> continuation) {
        super(job);
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast to Throwable, and Unit is returned because the handler is invoked
        // as a function.
        onCancellation((Throwable)o);
        return Unit.INSTANCE;
    }

    @Override
    public void onCancellation(Throwable throwable) {
        CancellableContinuation3<?> continuation = this.continuation;
        continuation.parentCancelled(continuation.getChildCancellationCause(job));
    }

    @Override
    public String toString() {
        return "ChildContinuation[" + this.continuation + ']';
    }
}
