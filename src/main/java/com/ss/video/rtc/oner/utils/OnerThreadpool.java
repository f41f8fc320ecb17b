/*
 * Runs tasks on five named single-thread scheduled executors (worker, configure, HTTP, stream,
 * signaling), all held in static fields and rebuilt by startup. Every post goes through execute or
 * schedule. These drop the task unless startup has finished and the task is non-null. execute runs
 * the task inline when the caller is already on the target thread; otherwise it queues the task
 * wrapped so that any Throwable is logged and reported. shutdown stops each executor, waits,
 * forces it if needed, then clears the references and the started flag, so later posts are ignored
 * until startup runs again.
 */
package com.ss.video.rtc.oner.utils;

import com.ss.video.rtc.oner.report.OnerReport;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class OnerThreadpool {
    private static final String TAG = "OnerThreadPool";
    private static final String THREAD_WORK_NAME = "oner-thread-worker";
    private static final String THREAD_CONFIGURE_NAME = "oner-thread-configure";
    private static final String THREAD_HTTP_NAME = "oner-thread-http";
    private static final String THREAD_STREAM_NAME = "oner-thread-stream";
    private static final String THREAD_SIGNALING_NAME = "oner-thread-signaling";
    /**
     * Seconds allowed by each of the two awaitTermination calls in shutdownExecutor, so one
     * executor can take about two seconds to stop.
     */
    private static final int THREAD_SHUTDOWN_TIME = 1;

    /**
     * Gate read by execute, schedule and submit. startup sets it only after all five executors
     * exist, and shutdown clears it only after they are stopped.
     */
    private static volatile boolean mIsStart = false;
    private static volatile ScheduledExecutorService mWorkExecutor;
    /**
     * Set by the worker executor's thread factory and compared with the calling thread to choose
     * between running a task inline and queuing it.
     */
    private static Thread mWorkerThread;
    private static volatile ScheduledExecutorService mConfigureExecutor;
    private static Thread mConfigureThread;
    private static volatile ScheduledExecutorService mHttpRequestExecutor;
    private static Thread mHttpRequestThread;
    private static volatile ScheduledExecutorService mStreamExecutor;
    private static Thread mStreamThread;
    private static volatile ScheduledExecutorService mSignalingExecutor;
    private static Thread mSignalingThread;

    /**
     * An inline run happens synchronously before execute returns, ahead of any tasks already
     * queued on that executor.
     */
    private static void execute(ScheduledExecutorService scheduledExecutor, Runnable runnable, Thread currentThread) {
        if (!mIsStart) {
            return;
        }
        if (runnable == null) {
            return;
        }

        if (isCurrentThread(currentThread)) {
            runnable.run();
        } else {
            executeTask(scheduledExecutor, runnable);
        }
    }

    /**
     * Does nothing on a null or shut-down executor and does not check the started flag. The
     * wrapper catches any Throwable from the task, logs it and reports it with code 0, so the
     * executor's single thread survives for later tasks. A rejection, for example when shutdown
     * races with this post, is logged and reported instead of being thrown to the caller.
     */
    public static void executeTask(ExecutorService executorService, Runnable runnable) {
        if (executorService == null || executorService.isShutdown()) {
            return;
        }
        try {
            executorService.execute(() -> {
                try {
                    runnable.run();
                } catch (Throwable tr) {
                    OnerLogUtil.w(TAG, "failed to execute task : " + ExceptionUtils.stackTrace(tr));
                    OnerReport.error(0, "failed to execute task : " + ExceptionUtils.stackTrace(tr));
                }
            });
        } catch (RejectedExecutionException e) {
            OnerLogUtil.i(TAG, "rejected run task");
            OnerReport.error(0, "failed to execute task : " + ExceptionUtils.stackTrace(e));
        }
    }

    /**
     * Blocks the caller until the task finishes on the worker thread, then returns its value. It
     * returns -1 if the worker is missing or shut down, if the task returns null or throws, or if
     * the wait is interrupted. It must not be called from the worker thread itself, because that
     * single thread would then wait on a task queued behind it.
     */
    public static int invokeWorkerUninterruptibly(Callable<Integer> task) {
        if (mWorkExecutor != null && !mWorkExecutor.isShutdown()) {
            Future<Integer> future = mWorkExecutor.submit(task);
            try {
                Integer ret = future.get();
                if (ret != null) {
                    return ret;
                }
            } catch (Exception e) {
                OnerLogUtil.e(TAG, "get exeption", e);
            }
        }

        return -1;
    }

    private static boolean isCurrentThread(Thread thread) {
        return Thread.currentThread() == thread;
    }

    public static void postToConfigure(Runnable task) {
        execute(mConfigureExecutor, task, mConfigureThread);
    }

    /**
     * Delayed posts always go through the executor, even from its own thread. The future is
     * discarded here, so the task cannot be cancelled through this call.
     */
    public static void postToConfigureDelayed(Runnable task, int delay, TimeUnit timeUnit) {
        schedule(mConfigureExecutor, task, delay, timeUnit);
    }

    public static void postToHttp(Runnable task) {
        execute(mHttpRequestExecutor, task, mHttpRequestThread);
    }

    public static void postToHttpDelayed(Runnable task, int delay, TimeUnit timeUnit) {
        schedule(mHttpRequestExecutor, task, delay, timeUnit);
    }

    public static void postToSignaling(Runnable task) {
        execute(mSignalingExecutor, task, mSignalingThread);
    }

    public static void postToSignalingDelayed(Runnable task, int delay, TimeUnit timeUnit) {
        schedule(mSignalingExecutor, task, delay, timeUnit);
    }

    public static void postToStream(Runnable task) {
        execute(mStreamExecutor, task, mStreamThread);
    }

    public static void postToStreamDelayed(Runnable task, int delay, TimeUnit timeUnit) {
        schedule(mStreamExecutor, task, delay, timeUnit);
    }

    /**
     * Returns the future so the caller can cancel the task. It is null when not started, when the
     * task is null, or when the executor is missing, shut down or rejects the task.
     */
    public static ScheduledFuture<?> postToWorkDelayed(Runnable task, int delay, TimeUnit timeUnit) {
        return schedule(mWorkExecutor, task, delay, timeUnit);
    }

    public static void postToWorker(Runnable task) {
        execute(mWorkExecutor, task, mWorkerThread);
    }

    /**
     * Uses the same gate as execute. The int delay is widened to the long that scheduleTask takes.
     */
    private static ScheduledFuture<?> schedule(ScheduledExecutorService scheduledExecutor, Runnable runnable, int delay, TimeUnit timeUnit) {
        if (!mIsStart) {
            return null;
        }

        if (runnable == null) {
            return null;
        }
        return scheduleTask(scheduledExecutor, runnable, delay, timeUnit);
    }

    /**
     * The task is not wrapped: a throw is held in the returned future rather than logged. A
     * rejection is only logged, not reported.
     */
    public static ScheduledFuture<?> scheduleTask(ScheduledExecutorService scheduledExecutorService, Runnable runnable, long delay, TimeUnit timeUnit) {
        if (scheduledExecutorService == null || scheduledExecutorService.isShutdown()) {
            return null;
        }
        try {
            return scheduledExecutorService.schedule(runnable, delay, timeUnit);
        } catch (RejectedExecutionException e) {
            OnerLogUtil.w(TAG, "unable to schedule task:" + e.getMessage());
        }
        return null;
    }

    /**
     * Synchronized with startup so the two never interleave. Posts made while the executors are
     * stopping still pass the flag, but executeTask and scheduleTask drop them because the
     * executors are already shut down.
     */
    public static synchronized void shutdown() {
        shutdownExecutor();
        mIsStart = false;
    }

    /**
     * Stops the executors one after another, each taking up to about two seconds, before the
     * fields are nulled.
     */
    private static void shutdownExecutor() {
        shutdownExecutor(mWorkExecutor);
        shutdownExecutor(mSignalingExecutor);
        shutdownExecutor(mConfigureExecutor);
        shutdownExecutor(mHttpRequestExecutor);
        shutdownExecutor(mStreamExecutor);
        mWorkExecutor = null;
        mSignalingExecutor = null;
        mConfigureExecutor = null;
        mHttpRequestExecutor = null;
        mStreamExecutor = null;
    }

    /**
     * Stops any executors from an earlier startup first, so calling startup twice replaces their
     * threads. Each factory stores its thread in a static field only when the executor creates
     * that thread for its first task. It copies the daemon flag of the thread that invokes the
     * factory.
     */
    public static synchronized void startup() {
        shutdownExecutor();
        mWorkExecutor = Executors.newSingleThreadScheduledExecutor(r -> {
            mWorkerThread = new Thread(r);
            mWorkerThread.setName(THREAD_WORK_NAME);
            mWorkerThread.setDaemon(Thread.currentThread().isDaemon());
            return mWorkerThread;
        });

        mSignalingExecutor = Executors.newSingleThreadScheduledExecutor(r -> {
            mSignalingThread = new Thread(r);
            mSignalingThread.setName(THREAD_SIGNALING_NAME);
            mSignalingThread.setDaemon(Thread.currentThread().isDaemon());
            return mSignalingThread;
        });

        mConfigureExecutor = Executors.newSingleThreadScheduledExecutor(r -> {
            mConfigureThread = new Thread(r);
            mConfigureThread.setName(THREAD_CONFIGURE_NAME);
            mConfigureThread.setDaemon(Thread.currentThread().isDaemon());
            return mConfigureThread;
        });

        mHttpRequestExecutor = Executors.newSingleThreadScheduledExecutor(r -> {
            mHttpRequestThread = new Thread(r);
            mHttpRequestThread.setName(THREAD_HTTP_NAME);
            mHttpRequestThread.setDaemon(Thread.currentThread().isDaemon());
            return mHttpRequestThread;
        });

        mStreamExecutor = Executors.newSingleThreadScheduledExecutor(r -> {
            mStreamThread = new Thread(r);
            mStreamThread.setName(THREAD_STREAM_NAME);
            mStreamThread.setDaemon(Thread.currentThread().isDaemon());
            return mStreamThread;
        });

        // Set last, so no post passes the gate while an executor field is still null.
        mIsStart = true;
    }

    /**
     * Same gate as execute, but the task is always queued and never run inline.
     */
    private static void submit(ScheduledExecutorService scheduledExecutorService, Runnable runnable) {
        if (!mIsStart) {
            return;
        }

        if (runnable == null) {
            return;
        }
        executeTask(scheduledExecutorService, runnable);
    }


    /**
     * The returned Future completes normally even when the task throws, because the wrapper
     * catches the Throwable. The result is null for a null or shut-down executor, or when the task
     * is rejected.
     */
    public static Future submitTask(ExecutorService executorService, Runnable runnable) {
        if (executorService == null || executorService.isShutdown()) {
            return null;
        }
        try {
            return executorService.submit(() -> {
                try {
                    runnable.run();
                } catch (Throwable tr) {
                    OnerLogUtil.w(TAG, "failed to submit task : " + ExceptionUtils.stackTrace(tr));
                    OnerReport.error(0, "failed to execute task : " + ExceptionUtils.stackTrace(tr));
                }
            });
        } catch (RejectedExecutionException e) {
            OnerLogUtil.i(TAG, "rejected run task");
            OnerReport.error(0, "failed to execute task : " + ExceptionUtils.stackTrace(e));
        }
        return null;
    }

    /**
     * shutdown lets already queued tasks finish. If the executor has not ended after one second,
     * shutdownNow interrupts it and drops what is left, and a warning is logged if it is still
     * running one second later. An interrupt during either wait goes straight to shutdownNow.
     */
    public static void shutdownExecutor(ExecutorService executorService) {
        if (executorService == null || executorService.isShutdown()) {
            return;
        }
        executorService.shutdown();
        try {
            if (!executorService.awaitTermination(THREAD_SHUTDOWN_TIME, TimeUnit.SECONDS)) {
                executorService.shutdownNow();
                if (!executorService.awaitTermination(THREAD_SHUTDOWN_TIME, TimeUnit.SECONDS)) {
                    OnerLogUtil.w(TAG, "failed to shutdown !");
                }
            }
            OnerLogUtil.i(TAG, "thread quit");
        } catch (InterruptedException e) {
            executorService.shutdownNow();
        }
    }
}
