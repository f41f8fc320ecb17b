/*
 * Collects completion listeners in a queue created on first add, and later hands the finished task
 * to each one exactly once.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public final class CompletionListenerQueue<ResultT> {
    public final Object lock = new Object();
    public Queue<CompletionListener<ResultT>> listeners;
    public boolean flushing;

    public final void addListener(CompletionListener<ResultT> callback) {
        synchronized (this.lock) {
            if (this.listeners == null) {
                this.listeners = new ArrayDeque<>();
            }
            this.listeners.add(callback);
        }
    }

    /**
     * Returns at once if nothing was ever added or another drain is already running; the running
     * drain's loop still picks up listeners added meanwhile. Each listener is called outside the
     * lock, so it can add further listeners.
     */
    public final void drainListeners(Task<ResultT> task) {
        synchronized (this.lock) {
            if (this.listeners == null || this.flushing) {
                return;
            }
            this.flushing = true;
        }
        while (true) {
            CompletionListener<ResultT> listener;
            synchronized (this.lock) {
                listener = this.listeners.poll();
                if (listener == null) {
                    this.flushing = false;
                    return;
                }
            }
            listener.onResult(task);
        }
    }
}
