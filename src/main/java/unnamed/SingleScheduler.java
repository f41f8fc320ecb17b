/*
 * Scheduler that runs work on a ScheduledExecutorService built per instance by ExecutorFactory
 * from a thread factory, by default a NamedThreadFactory with a configurable priority.
 * scheduleDirect and schedulePeriodicallyDirect submit wrapped tasks straight to that executor,
 * while createWorker hands out SingleWorker objects that share it but track their own tasks. Every
 * schedule path first passes the Runnable through RxJavaPlugins.onSchedule, and a rejected
 * submission goes to RxJavaPlugins.onError and returns DisposableEmpty.INSTANCE.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends Scheduler {
    public static final NamedThreadFactory SINGLE_THREAD_FACTORY;
    public static final ScheduledExecutorService SHUTDOWN_POOL;

    @Override
    public Worker createWorker() {
        // Each worker keeps the executor that is current when it is created.
        return new SingleWorker(this.executor.get());
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        ScheduledRunnable sr = new ScheduledRunnable(RxJavaPlugins.onSchedule(run));
        try {
            Future<?> f;
            // A zero or negative delay submits at once instead of scheduling.
            if (delay <= 0L) {
                f = this.executor.get().submit(sr);
            } else {
                f = this.executor.get().schedule(sr, delay, unit);
            }
            sr.setFuture(f);
            return sr;
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return DisposableEmpty.INSTANCE;
        }
    }

    @Override
    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        Runnable decoratedRun = RxJavaPlugins.onSchedule(run);
        Disposable task;
        ScheduledExecutorService scheduledExecutorService;
        // A period of zero or less avoids scheduleAtFixedRate, which rejects such periods;
        // ScheduledDirectTask gets the executor and the first future and is returned as the
        // Disposable.
        if (period <= 0) {
            scheduledExecutorService = this.executor.get();
            ScheduledDirectTask scheduledDirectTask = new ScheduledDirectTask(decoratedRun, scheduledExecutorService);
            try {
                Future f;
                if (initialDelay <= 0L) {
                    f = scheduledExecutorService.submit(scheduledDirectTask);
                } else {
                    f = scheduledExecutorService.schedule(scheduledDirectTask, initialDelay, unit);
                }
                scheduledDirectTask.setFirstFuture(f);
                task = scheduledDirectTask;
            } catch (RejectedExecutionException ree) {
                RxJavaPlugins.onError(ree);
                task = DisposableEmpty.INSTANCE;
            }
            return task;
        }
        RunnableFutureTask runnableFutureTask = new RunnableFutureTask(decoratedRun);
        try {
            // Positive period: fixed-rate repetition from initialDelay, with the future attached
            // to the returned wrapper.
            Future f = this.executor.get().scheduleAtFixedRate(runnableFutureTask, initialDelay, period, unit);
            runnableFutureTask.setFuture(f);
            task = runnableFutureTask;
        } catch (RejectedExecutionException ree2) {
            RxJavaPlugins.onError(ree2);
            task = DisposableEmpty.INSTANCE;
        }
        return task;
    }


    static {
        ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(0);
        SHUTDOWN_POOL = scheduledExecutorService;
        // SHUTDOWN_POOL is shut down at once, so it rejects any task submitted to it.
        scheduledExecutorService.shutdown();
        // Reads the system property rx2.single-priority, default 5, clamped to 1..10; e.g. 12
        // becomes 10 and 0 becomes 1.
        int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5).intValue()));
        SINGLE_THREAD_FACTORY = new NamedThreadFactory("RxSingleScheduler", priority, true);
    }

    /**
     * Set with lazySet in the constructor and read with get by each schedule call and by
     * createWorker.
     */
    public final AtomicReference<ScheduledExecutorService> executor = new AtomicReference<>();

    public SingleScheduler() {
        this(SINGLE_THREAD_FACTORY);
    }

    public SingleScheduler(ThreadFactory threadFactory) {
        this.executor.lazySet(createExecutor(threadFactory));
    }

    public static ScheduledExecutorService createExecutor(final ThreadFactory threadFactory) {
        return ExecutorFactory.create(threadFactory);
    }

    /**
     * Worker sharing the scheduler's executor; its CompositeDisposable collects its tasks so
     * dispose() disposes them together, and the volatile disposed flag stops further scheduling.
     */
    public static final class SingleWorker extends Scheduler.Worker {
        public final ScheduledExecutorService executor;
        public final CompositeDisposable tasks;
        public volatile boolean disposed;

        public SingleWorker(ScheduledExecutorService executor) {
            this.executor = executor;
            this.tasks = new CompositeDisposable();
        }

        @Override
        public Disposable schedule(Runnable action, long delayTime, TimeUnit unit) {
            // After disposal, schedule returns DisposableEmpty.INSTANCE without submitting
            // anything.
            if (disposed) {
                return DisposableEmpty.INSTANCE;
            }
            Runnable decoratedRun = RxJavaPlugins.onSchedule(action);
            ScheduledRunnableTask scheduledRunnable = new ScheduledRunnableTask(decoratedRun, this.tasks);
            // The task is added to the composite before submission, so a dispose() from here on
            // includes it.
            this.tasks.add(scheduledRunnable);
            try {
                Future<?> available;
                if (delayTime <= 0L) {
                    // The casts select the Callable overloads of submit and schedule.
                    available = this.executor.submit((Callable)scheduledRunnable);
                } else {
                    available = this.executor.schedule((Callable)scheduledRunnable, delayTime, unit);
                }
                scheduledRunnable.setFuture(available);
                return scheduledRunnable;
            } catch (RejectedExecutionException ex) {
                // A rejected task disposes the whole worker, so its other tasks are disposed and
                // later schedule calls return DisposableEmpty.INSTANCE.
                dispose();
                RxJavaPlugins.onError(ex);
                return DisposableEmpty.INSTANCE;
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void dispose() {
            // Only the first call disposes the composite.
            if (!disposed) {
                disposed = true;
                tasks.dispose();
            }
        }
    }

}
