/*
 * A ThreadPoolExecutor that runs, queues and rejects tasks the way the standard class does. It is
 * built with either the shared abort handler or a rejection handler the caller supplies. Neither
 * shutdown override calls the superclass, so the pool stays running after either call and keeps
 * accepting new tasks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BoundedThreadPoolExecutor extends ThreadPoolExecutor {

    /**
     * Default handler: rejected tasks throw a RejectedExecutionException.
     */
    public static final RejectedExecutionHandler abortPolicy = new AbortPolicy();

    /**
     * Uses the shared abortPolicy instance, so when the queue is full and the pool is saturated,
     * execute throws.
     */
    public BoundedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                     TimeUnit unit, BlockingQueue<Runnable> workQueue,
                                     ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory,
                abortPolicy);
    }

    /**
     * Same as the constructor above, but the caller's rejection handler replaces abortPolicy.
     */
    public BoundedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                     TimeUnit unit, BlockingQueue<Runnable> workQueue,
                                     ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
    }

    /**
     * Does nothing; the executor is never shut down.
     */
    @Override
    public void shutdown() {

    }

    /**
     * Does not stop any task; always returns an empty list.
     */
    @Override
    public List<Runnable> shutdownNow() {
        // Returns a new empty list on each call; queued tasks are neither drained nor returned.
        return new ArrayList<>();
    }
}
