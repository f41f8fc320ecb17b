/*
 * Runs submitted tasks one at a time, in submission order, on a single worker thread fed by a
 * bounded queue. The constructor shares one ArrayBlockingQueue between execute, which only offers
 * tasks to it, and a TaskWorker that it starts on a thread from the given factory. When the queue
 * is full, the task is dropped and the optional RejectionHandler is told, so the caller never
 * waits. Builder collects capacity, handler and thread name, and wraps the name in a
 * NamedThreadFactory.
 */
package com.bytedance.android.livesdkapi.depend.log;

import androidx.annotation.NonNull;

import com.bytedance.common.utility.Logger;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * an executor used to execute tasks sequentially in another thread
 */
public class LiveSingleExecutor implements Executor {
    public static final String TAG = LiveSingleExecutor.class.getSimpleName();

    /**
     * Called on the caller's thread each time execute drops a task because the queue is full; it
     * is not given the dropped task.
     */
    public interface RejectionHandler {
        void onRejected();
    }

    /**
     * a single threaded work in this executor.
     */
    public static class TaskWorker implements Runnable {

        public ArrayBlockingQueue<Runnable> queue;
        public boolean stopped;

        public TaskWorker(ArrayBlockingQueue<Runnable> queue) {
            this.queue = queue;
        }

        @Override
        public void run() {
            while (!stopped) {
                try {
                    // take blocks while the queue is empty. An unchecked exception thrown by a
                    // task is logged, and the thread goes on with later tasks.
                    queue.take().run();
                } catch (InterruptedException e) {
                    // An interrupt while waiting is only logged and the loop goes on, so
                    // interrupting the thread does not end the worker.
                    Logger.e(getTag(), e.getMessage());
                } catch (RuntimeException e) {
                    Logger.e(getTag(), e.getMessage());
                }
            }
        }
    }

    public static class NamedThreadFactory implements ThreadFactory {

        public AtomicInteger threadCount = new AtomicInteger();
        public String namePrefix;

        public NamedThreadFactory(String namePrefix) {
            this.namePrefix = namePrefix;

        }

        @Override
        public Thread newThread(@NonNull Runnable r) {
            // The counter starts at 0, so with prefix "live" the first thread is "live-1" and the
            // next "live-2"; a null prefix gives "null-1".
            int num = threadCount.incrementAndGet();
            String name = namePrefix + "-" + num;
            Thread thread = new Thread(r, name);
            // New threads inherit daemon status and priority from the creating thread, so both are
            // reset here: non-daemon, with the lowest scheduling priority.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != Thread.MIN_PRIORITY) {
                thread.setPriority(Thread.MIN_PRIORITY);
            }
            return thread;
        }
    }

    /**
     * task queue
     */
    public ArrayBlockingQueue<Runnable> queue;

    public TaskWorker worker;

    public RejectionHandler rejectionHandler;

    public static String getTag() {
        return TAG;
    }

    @Override
    public void execute(@NonNull Runnable command) {
        // offer returns false at once when the queue already holds capacity tasks; the command is
        // then lost, and only the handler, if set, hears of it. A null command throws
        // NullPointerException from offer.
        if (!queue.offer(command)) {
            if (rejectionHandler != null) {
                rejectionHandler.onRejected();
            }
        }
    }

    public LiveSingleExecutor(int capacity, ThreadFactory threadFactory, RejectionHandler rejectionHandler) {
        // capacity must be at least 1, or ArrayBlockingQueue throws IllegalArgumentException; this
        // includes a Builder whose setCapacity was never called, which leaves it at 0.
        queue = new ArrayBlockingQueue<>(capacity);
        Thread thread = threadFactory.newThread(worker = new TaskWorker(queue));
        thread.start();
        this.rejectionHandler = rejectionHandler;
    }

    public static class Builder {
        public int capacity;
        public RejectionHandler rejectionHandler;
        public String threadName;

        /**
         * build an LiveExecutor
         */
        public LiveSingleExecutor build() {
            return new LiveSingleExecutor(capacity,
                    new NamedThreadFactory(threadName), rejectionHandler);
        }

        /**
         * set the capacity of this executor
         *
         * @param capacity capacity of this executor
         */
        public Builder setCapacity(int capacity) {
            this.capacity = capacity;
            return this;
        }

        public Builder setRejectionHandler(RejectionHandler rejectionHandler) {
            this.rejectionHandler = rejectionHandler;
            return this;
        }

        public Builder setThreadName(String threadName) {
            this.threadName = threadName;
            return this;
        }
    }
}
