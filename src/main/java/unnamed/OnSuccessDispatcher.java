/*
 * Relays a successful task result to an OnSuccessListener on a given executor. onComplete ignores
 * tasks that did not succeed and checks under the lock that the listener is still set. It then
 * posts a CallbackRunnable built from this dispatcher and the task. The static accessors expose
 * the lock and the listener to other classes.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

public final class OnSuccessDispatcher<TResult> implements CompletionListener<TResult> {
    public final Object lock = new Object();
    public final Executor executor;
    /**
     * This field is not final: while it is null, onComplete posts nothing. onComplete reads it
     * under the lock.
     */
    public OnSuccessListener<? super TResult> listener;

    public OnSuccessDispatcher(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public static Object getLock(OnSuccessDispatcher dispatcher) {
        return dispatcher.lock;
    }

    public static OnSuccessListener getListener(OnSuccessDispatcher dispatcher) {
        return dispatcher.listener;
    }

    @Override
    public final void onComplete(@NonNull TaskHandle<TResult> task) {
        if (task.isSuccessful()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            // The runnable is posted after the lock is released, so the executor is never called
            // while the lock is held.
            executor.execute(new CallbackRunnable(this, task));
        }
    }


}
