/*
 * A task that is completed once, by a value or an exception, and then notifies registered success
 * and failure listeners. Every read and write of the completion state happens under one lock,
 * while listeners are drained outside it. Listeners added after completion are run at once, and
 * those added before run when a set or trySet call completes the task.
 */
package unnamed;

import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

public final class TaskImpl<ResultT> extends Task<ResultT> {
    /**
     * complete, exception and result are only read or changed while holding lock.
     */
    public boolean complete;
    public Exception exception;
    public final Object lock = new Object();
    /**
     * Listeners wait here until drained by a completing call or by a late registration.
     */
    public final CompletionListenerQueue<ResultT> listeners = new CompletionListenerQueue<>();
    public ResultT result;

    @Override
    public final Task<ResultT> addOnFailureListener(OnFailureListener onFailureListener) {
        // The no-executor form runs the listener on the shared background executor.
        addOnFailureListener(ThreadPools.backgroundExecutor, onFailureListener);
        return this;
    }

    @Override
    public final Task<ResultT> addOnFailureListener(Executor executor, OnFailureListener onFailureListener) {
        this.listeners.addListener(new OnFailureCompletionListener<>(executor, onFailureListener));
        // If the task has already finished, the new listener is run right away instead of waiting.
        notifyListenersIfComplete();
        return this;
    }

    @Override
    public final Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> onSuccessListener) {
        addOnSuccessListener(ThreadPools.backgroundExecutor, onSuccessListener);
        return this;
    }

    @Override
    public final Task<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> onSuccessListener) {
        this.listeners.addListener(new OnSuccessCompletionListener<>(executor, onSuccessListener));
        notifyListenersIfComplete();
        return this;
    }

    @Override
    public final Exception getException() {
        Exception exception2;
        synchronized (this.lock) {
            exception2 = this.exception;
        }
        return exception2;
    }

    @Override
    public final ResultT getResult() {
        ResultT result2;
        synchronized (this.lock) {
            ensureComplete();
            Exception exception2 = this.exception;
            if (exception2 == null) {
                result2 = this.result;
            } else {
                // A failed task rethrows its exception wrapped; calling before completion fails
                // the state check instead.
                throw new TaskResultException(exception2);
            }
        }
        return result2;
    }

    @Override
    public final boolean isComplete() {
        boolean complete;
        synchronized (this.lock) {
            complete = this.complete;
        }
        return complete;
    }

    @Override
    public final boolean isSuccessful() {
        boolean successful;
        synchronized (this.lock) {
            successful = this.complete && this.exception == null;
        }
        return successful;
    }

    /**
     * Throws if the task is already complete; listeners are drained after the lock is released, so
     * they never run while it is held.
     */
    public final void setResult(ResultT resultt) {
        synchronized (this.lock) {
            ensureNotComplete();
            this.complete = true;
            this.result = resultt;
        }
        this.listeners.drainListeners(this);
    }

    /**
     * Same as setResult but returns false instead of throwing when the task was already completed,
     * leaving the first outcome in place.
     */
    public final boolean trySetResult(ResultT resultt) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = resultt;
        }
        this.listeners.drainListeners(this);
        return true;
    }

    public final void setException(Exception exc) {
        synchronized (this.lock) {
            ensureNotComplete();
            this.complete = true;
            this.exception = exc;
        }
        this.listeners.drainListeners(this);
    }

    public final boolean trySetException(Exception exc) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.exception = exc;
        }
        this.listeners.drainListeners(this);
        return true;
    }

    /**
     * Called from getResult while holding the lock, so the flag it checks cannot change under it.
     */
    public final void ensureComplete() {
        TaskPreconditions.checkState(this.complete, "Task is not yet complete");
    }

    public final void ensureNotComplete() {
        TaskPreconditions.checkState(!this.complete, "Task is already complete");
    }

    public final void notifyListenersIfComplete() {
        synchronized (this.lock) {
            // Only the check is locked; draining happens after release, like in the setters.
            if (!this.complete) {
                return;
            }
        }
        this.listeners.drainListeners(this);
    }
}
