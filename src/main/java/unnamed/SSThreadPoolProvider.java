/*
 * Five executors are built when the class loads, each from a factory that names its threads
 * ss-<name>-<n>, marks them as daemons and sets the given priority before running the task. The io
 * and immediate pools are cached and grow on demand, the cpu pool has the processor count but at
 * least two threads, image has two threads and background has one.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's shared thread pools: blocking I/O, CPU work, image dispatch, work that must start at
 * once, and low-priority background work.
 */
public final class SSThreadPoolProvider {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    public static final ExecutorService IO_BOUND_EXECUTOR =
            Executors.newCachedThreadPool(threadFactory("io", Process.THREAD_PRIORITY_DEFAULT));

    public static final ExecutorService CPU_BOUND_EXECUTOR =
            Executors.newFixedThreadPool(Math.max(2, CPU_COUNT), threadFactory("cpu", Process.THREAD_PRIORITY_DEFAULT));

    public static final ExecutorService IMAGE_DISPATCH_EXECUTOR =
            Executors.newFixedThreadPool(2, threadFactory("image", Process.THREAD_PRIORITY_DEFAULT));

    public static final ExecutorService IMMEDIATE_EXECUTOR =
            Executors.newCachedThreadPool(threadFactory("immediate", Process.THREAD_PRIORITY_DEFAULT));

    public static final ExecutorService BACKGROUND_EXECUTOR =
            Executors.newSingleThreadExecutor(threadFactory("background", Process.THREAD_PRIORITY_BACKGROUND));

    private static ThreadFactory threadFactory(final String name, final int priority) {
        final AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(() -> {
                // Process.setThreadPriority acts on the calling thread, so the priority is set
                // inside the new thread itself; on a four-core device the cpu threads are ss-cpu-1
                // to ss-cpu-4.
                Process.setThreadPriority(priority);
                runnable.run();
            }, "ss-" + name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
