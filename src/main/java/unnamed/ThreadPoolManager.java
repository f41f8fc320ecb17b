/*
 * Keeps process-wide executors for aidl, io and log work plus a single-thread scheduler, each
 * created lazily on first use. Each getter uses double-checked locking on the class object with a
 * volatile field. That means at most one instance per pool is built, and its fully constructed
 * state is visible to other threads. The execute helpers call the matching getter while the field
 * is still null, optionally stamp a priority on the task, and submit it; tasks a pool rejects are
 * dropped by the shared rejection handler.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {

    /**
     * Used only as the initial capacity of the io queue; PriorityBlockingQueue grows past it as
     * needed.
     */
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();

    public static volatile ThreadPoolExecutor aidlExecutor;
    public static volatile ThreadPoolExecutor ioExecutor;
    public static volatile ThreadPoolExecutor logExecutor;
    public static volatile ScheduledExecutorService scheduledExecutor;
    public static com.bytedance.sdk.component.thread.ThreadPoolClient credentialsClient;

    /**
     * Read and written only through setEnabled and isEnabled; the execute methods here do not
     * consult it.
     */
    public static boolean enabled  = true;

    /**
     * A null task is ignored, but the pool is still created first.
     */
    public static void executeAidlWithPriority(PriorityTask priorityTask, int priority) {
        if (aidlExecutor == null) {
            getAidlExecutor();
        }
        if (priorityTask == null || aidlExecutor == null) {
            return;
        }
        // The priority is set before execute, so it is already in place when the task enters the
        // pool's PriorityBlockingQueue, which orders queued tasks by their natural ordering.
        priorityTask.setPriority(priority);
        aidlExecutor.execute(priorityTask);
    }

    public static void executeIo(PriorityTask priorityTask) {
        if (ioExecutor == null) {
            getIoExecutor();
        }
        if (ioExecutor == null) {
            return;
        }
        // The task is not null-checked here, so priorityTask must be non-null;
        // ThreadPoolExecutor.execute throws NullPointerException for null.
        ioExecutor.execute(priorityTask);
    }

    public static void executeIoWithPriority(PriorityTask priorityTask, int priority) {
        if (ioExecutor == null) {
            getIoExecutor();
        }
        if (priorityTask == null || ioExecutor == null) {
            return;
        }
        priorityTask.setPriority(priority);
        ioExecutor.execute(priorityTask);
    }

    public static void executeLog(PriorityTask priorityTask) {
        if (logExecutor == null) {
            getLogExecutor();
        }
        if (logExecutor == null) {
            return;
        }
        // The same non-null requirement as executeIo applies.
        logExecutor.execute(priorityTask);
    }

    public static ExecutorService getAidlExecutor() {
        // The first, unsynchronized read skips locking once the pool exists; the second read
        // inside the lock stops two racing threads from both building a pool.
        if (aidlExecutor == null) {
            synchronized (ThreadPoolManager.class) {
                if (aidlExecutor == null) {
                    ThreadPoolConfig.ThreadPoolConfigBuilder builder = new ThreadPoolConfig.ThreadPoolConfigBuilder();
                    builder.setName("aidl");
                    builder.setMaximumPoolSize(9);
                    builder.setCorePoolSize(1);
                    builder.setKeepAliveTime(5);
                    builder.setTimeUnit(java.util.concurrent.TimeUnit.SECONDS);
                    builder.setWorkQueue(new PriorityBlockingQueue<>());
                    builder.setRejectedExecutionHandler(createRejectionHandler());
                    aidlExecutor = builder.build();
                    // Lets even the single core thread exit after 5 idle seconds, so an unused
                    // pool holds no threads.
                    aidlExecutor.allowCoreThreadTimeOut(true);
                }
            }
        }
        return aidlExecutor;
    }

    public static ExecutorService getIoExecutor() {
        if (ioExecutor == null) {
            synchronized (ThreadPoolManager.class) {
                if (ioExecutor == null) {
                    ThreadPoolConfig.ThreadPoolConfigBuilder builder = new ThreadPoolConfig
                        .ThreadPoolConfigBuilder();
                    builder.setName("io");
                    builder.setCorePoolSize(4);
                    builder.setMaximumPoolSize(10);

                    builder.setKeepAliveTime(10);
                    builder.setTimeUnit(TimeUnit.SECONDS);
                    // The number is the initial capacity, not a bound; the queue itself is
                    // unbounded.
                    builder.setWorkQueue(new PriorityBlockingQueue<>(cpuCount));

                    builder.setRejectedExecutionHandler(createRejectionHandler());
                    ioExecutor = builder.build();
                    // Core threads here also time out, after 10 idle seconds.
                    ioExecutor.allowCoreThreadTimeOut(true);
                }
            }
        }
        return ioExecutor;
    }

    public static ExecutorService getLogExecutor() {
        if (logExecutor == null) {
            synchronized (ThreadPoolManager.class) {
                if (logExecutor == null) {
                    ThreadPoolConfig.ThreadPoolConfigBuilder builder = new ThreadPoolConfig
                        .ThreadPoolConfigBuilder();
                    builder.setName("log");
                    // 日志打印 5 个
                    builder.setMaximumPoolSize(5);
                    builder.setCorePoolSize(2);

                    builder.setKeepAliveTime(10);
                    builder.setTimeUnit(TimeUnit.SECONDS);
                    builder.setWorkQueue(new PriorityBlockingQueue<>());
                    builder.setRejectedExecutionHandler(createRejectionHandler());

                    logExecutor = builder.build();
                    logExecutor.allowCoreThreadTimeOut(true);
                }
            }
        }
        return logExecutor;
    }

    public static ScheduledExecutorService getScheduledExecutor() {
        if (scheduledExecutor == null) {
            synchronized (ThreadPoolManager.class) {
                if (scheduledExecutor == null) {
                    // One worker thread runs all scheduled tasks in order of when they are due.
                    scheduledExecutor = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(5, "scheduled"));
                }
            }
        }
        return scheduledExecutor;
    }

    public static com.bytedance.sdk.component.thread.ThreadPoolClient getCredentialsClient() {
        return credentialsClient;
    }

    public static void setEnabled(final boolean enabled) {
        ThreadPoolManager.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * A fresh handler is made for each pool; all three share the same discard behaviour.
     */
    public static RejectedExecutionHandler createRejectionHandler() {
        return new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                // Silently discard the task instead of throwing
            }
        };
    }
}
