/*
 * Runs queued tasks for a NetworkClient on a named thread that exits once it is idle. The thread
 * first takes a permit from the client's semaphore, then drains the queue. Between tasks it sleeps
 * on its own lock until notifyLock wakes it or 30 seconds pass. If the queue is still empty after
 * that, it returns the permit, wakes waiters on the client lock and clears whichever worker or
 * network slot points at it.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;

public final class SchedulerThread extends Thread {

    /**
     * Lock to synchronize on, to block the thread until something of interest happens
     */
    public final Object lock;
    public final BlockingQueue<ScheduledTask<?>> taskQueue;
    public final NetworkClient client;

    public SchedulerThread(NetworkClient client, String name, BlockingQueue<ScheduledTask<?>> blockingQueue) {
        super();
        this.client = client;
        jk7.k(name);
        jk7.k(blockingQueue);
        this.lock = new Object();
        this.taskQueue = blockingQueue;
        setName(name);
    }

    public final void onInterrupted(InterruptedException e) {
        this.client.getLogger().warn().logWithDetail(String.valueOf(getName()).concat(" was interrupted"), e);
    }

    public final void notifyLock() {
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // An interrupt while waiting for a permit is logged and the acquire is retried, so the
        // loop ends only once a permit is held.
        while (!acquired) {
            try {
                NetworkClient.getSemaphore(this.client).acquire();
                acquired = true;
            } catch (InterruptedException e) {
                onInterrupted(e);
            }
        }
        try {
            // The starting priority is kept so that high-priority tasks run at it; other tasks
            // drop to priority 10, the background level.
            int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                ScheduledTask poll;
                poll = this.taskQueue.poll();
                if (poll == null) {
                    synchronized (this.lock) {
                        // Checking again under the lock avoids sleeping when a task arrived
                        // between the poll and this point; a stopping client skips the wait.
                        if (this.taskQueue.peek() == null && !NetworkClient.isStopping(this.client)) {
                            try {
                                this.lock.wait(30000);
                            } catch (InterruptedException e2) {
                                onInterrupted(e2);
                            }
                        }
                    }
                    synchronized (NetworkClient.getLock(this.client)) {
                        // The final emptiness check runs under the client lock, and the thread
                        // leaves the loop only if nothing was queued in the meantime.
                        if (this.taskQueue.peek() == null) {
                            break;
                        }
                    }
                } else {
                    android.os.Process.setThreadPriority((poll.highPriority ? threadPriority : 10));
                    poll.run();
                }
            }
        } catch (Throwable th) {
            // On any throwable the same cleanup runs before it is rethrown, so the permit is
            // returned and the slot cleared on both exit paths.
            synchronized (NetworkClient.getLock(this.client)) {
                NetworkClient.getSemaphore(this.client).release();
                NetworkClient.getLock(this.client).notifyAll();
                if (this == NetworkClient.getWorkerThread(this.client)) {
                    NetworkClient.setWorkerThread(this.client, null);
                } else {
                    if (this == NetworkClient.getNetworkThread(this.client)) {
                        NetworkClient.setNetworkThread(this.client, null);
                    } else {
                        this.client.getLogger().error().log("Current scheduler thread is neither worker nor network");
                    }
                }
            }
            throw th;
        }
        synchronized (NetworkClient.getLock(this.client)) {
            NetworkClient.getSemaphore(this.client).release();
            NetworkClient.getLock(this.client).notifyAll();
            if (this == NetworkClient.getWorkerThread(this.client)) {
                NetworkClient.setWorkerThread(this.client, null);
            } else {
                if (this == NetworkClient.getNetworkThread(this.client)) {
                    NetworkClient.setNetworkThread(this.client, null);
                } else {
                    this.client.getLogger().error().log("Current scheduler thread is neither worker nor network");
                }
            }
        }
    }
}
