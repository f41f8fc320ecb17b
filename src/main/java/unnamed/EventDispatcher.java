/*
 * Delivers posted events one at a time on the event bus's executor, and keeps at most one delivery
 * loop active. enqueue adds a pending post and starts the loop when none is running. run drains
 * the queue, waiting with a 1000 timeout for new posts, and stops once the queue is still empty
 * under the lock.
 */
package unnamed;

import java.util.logging.Level;

import org.greenrobot.eventbus.EventBus;

public final class EventDispatcher implements Runnable, EventPoster {
    public final org.greenrobot.eventbus.EventBus eventBus;
    public final EventQueue queue;
    public volatile boolean running;

    public EventDispatcher(org.greenrobot.eventbus.EventBus eventBus) {
        this.eventBus = eventBus;
        queue = new EventQueue();
    }

    @Override
    public void enqueue(Subscription subscription, Object e) {
        PendingPost pendingPost = PendingPost.obtain(subscription, e);
        // The running check shares a lock with run's final empty check. A post that arrives as the
        // loop is ending is therefore either picked up by that check or starts a new loop.
        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!running) {
                running = true;
                eventBus.e().execute(this);
            }
        }
    }

    @Override
    public void run() {
        try {
            try {
                while (true) {
                    PendingPost pendingPost = queue.poll(1000);
                    if (pendingPost == null) {
                        synchronized (this) {
                            // Check again, this time in synchronized
                            pendingPost = queue.poll();
                            if (pendingPost == null) {
                                running = false;
                                return;
                            }
                        }
                    }
                    // Delivery happens outside the lock, so enqueue is not blocked while a
                    // subscriber runs.
                    eventBus.i(pendingPost);
                }
            } catch (InterruptedException e) {
                eventBus.f().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
            }
        } finally {
            // Also cleared after an interrupt, so the next enqueue starts a new loop.
            running = false;
        }
    }
}
