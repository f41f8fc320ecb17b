/*
 * Defers work on a finished task to an executor. onComplete packs this listener and the completed
 * task into a CompleteRunnable and submits it, so that work runs on whatever thread the executor
 * picks.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;

import java.util.concurrent.Executor;

/**
 * Completion listener that hands the finished task to the executor for the continuation.
 */
public final class ContinuationListener<TResult, TContinuationResult>
        implements TaskCompleteListener<TResult> {

    public final Executor executor;
    public final Continuation<TResult, TContinuationResult> continuation;
    public final ContinuationResultTask<TContinuationResult> taskSource;

    public ContinuationListener(
            @NonNull Executor executor,
            @NonNull Continuation<TResult, TContinuationResult> continuation,
            @NonNull ContinuationResultTask<TContinuationResult> taskSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }

    /**
     * The static accessors return the result task and the continuation of the listener passed in.
     */
    public static ContinuationResultTask getTaskSource(ContinuationListener listener) {
        return listener.taskSource;
    }

    public static Continuation getContinuation(ContinuationListener listener) {
        return listener.continuation;
    }

    @Override
    public final void onComplete(@NonNull CompletedTask<TResult> task) {
        executor.execute(new CompleteRunnable(this, task));
    }
}
