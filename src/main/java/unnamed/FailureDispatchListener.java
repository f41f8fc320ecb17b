/*
 * Bridges task completion to an OnFailureListener. onComplete drops successful and canceled tasks
 * and checks under the lock that a listener is still set. It then hands the task, wrapped in a
 * FailureNotifyRunnable, to the executor, so delivery happens on whatever thread the executor
 * chooses.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

public final class FailureDispatchListener<TResult> implements OnCompleteListener2<TResult> {
    public final Executor executor;
    public final Object lock = new Object();
    public OnFailureListener onFailureListener;

    public FailureDispatchListener(@NonNull Executor executor, @NonNull OnFailureListener onFailureListener) {
        this.executor = executor;
        this.onFailureListener = onFailureListener;
    }

    /**
     * Static accessors give outside code the same lock and listener fields that onComplete uses.
     */
    public static Object getLock(FailureDispatchListener listener) {
        return listener.lock;
    }

    public static OnFailureListener getOnFailureListener(FailureDispatchListener listener) {
        return listener.onFailureListener;
    }

    // Only failed tasks are forwarded; successful and canceled ones are ignored.
    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        synchronized (lock) {
            if (onFailureListener == null) {
                return;
            }
        }
        executor.execute(new FailureNotifyRunnable(this, task));
    }
}
