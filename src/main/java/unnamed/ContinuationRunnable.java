/*
 * Runs a continuation against a stored task and sends its outcome to a listener. The listener's
 * continuation is called with the task. A ContinuationException is unwrapped to its cause when
 * that cause is an Exception, and the failure goes to the listener's completion source, as does
 * any other exception. A null result fails the listener with NullPointerException. Otherwise the
 * listener is attached to the returned task as its success, failure and cancel listener, all on
 * ContinuationExecutors.DEFAULT.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ContinuationRunnable implements Runnable {
    public final PendingTask continuation;
    public final ContinuationTaskListener task;

    public ContinuationRunnable(ContinuationTaskListener listener, PendingTask pendingTask) {
        this.task = listener;
        this.continuation = pendingTask;
    }

    @Override
    public final void run() {
        PendingTask task;
        try {
            task = (PendingTask) ContinuationTaskListener.getContinuation(this.task).then(this.continuation);
        } catch (ContinuationException e) {
            if (e.getCause() instanceof Exception) {
                ContinuationTaskListener.getCompletionSource(this.task).setException((Exception) e.getCause());
                return;
            } else {
                ContinuationTaskListener.getCompletionSource(this.task).setException(e);
                return;
            }
        } catch (Exception e2) {
            ContinuationTaskListener.getCompletionSource(this.task).setException(e2);
            return;
        }
        if (task == null) {
            this.task.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        Executor executor = ContinuationExecutors.DEFAULT;
        // All three listeners are needed so that the listener hears every way the returned task
        // can finish.
        task.addOnSuccessListener(executor, this.task);
        task.addOnFailureListener(executor, this.task);
        task.addOnCanceledListener(executor, this.task);
    }
}
