/*
 * Holds completion listeners and later hands each one a finished task. enqueue appends under the
 * shared lock, creating the queue on first use; drain hands the task to the queued listeners one
 * at a time.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Queue;

public final class CompletionListenerQueue2<TResult> {
    public final Object lock = new Object();
    public Queue<OnCompleteListener2<TResult>> listeners;
    public boolean running;

    public final void enqueue(@NonNull OnCompleteListener2<TResult> listener) {
        synchronized(this.lock) {
            if (this.listeners == null) {
                this.listeners = new ArrayDeque();
            }

            this.listeners.add(listener);
        }
    }

    public final void drain(@NonNull Task<TResult> task) {
        Queue<OnCompleteListener2<TResult>> listeners;
        synchronized(this.lock) {
            // Either nothing was ever queued, or another thread is draining; that thread keeps
            // polling and also runs listeners added before it finds the queue empty.
            if (this.listeners == null || this.running) {
                return;
            }

            this.running = true;
            listeners = this.listeners;
        }

        while(true) {
            OnCompleteListener2<TResult> listener;
            synchronized(this.lock) {
                listener = listeners.poll();
                if (listener == null) {
                    this.running = false;
                    return;
                }
            }
            // Called outside the lock so other threads can still enqueue while a listener runs.
            listener.onComplete(task);
        }
    }
}
