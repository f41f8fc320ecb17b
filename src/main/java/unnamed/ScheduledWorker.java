/*
 * Worker backed by its own ScheduledExecutorService that runs RxJava tasks. Each scheduling path
 * sends the runnable through RxJavaPlugins.onSchedule, wraps it in a task object, submits it at
 * once when the delay is zero or negative and schedules it otherwise, then hands the resulting
 * Future to the task. A rejection is reported through RxJavaPlugins.onError rather than thrown.
 * The disposed flag blocks the schedule path; dispose and shutdown both set it but stop the
 * executor differently.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledWorker extends Scheduler.Worker implements Disposable {

    public final ScheduledExecutorService executor;
    /**
     * Volatile so that a disposal on one thread is seen by schedule calls on others.
     */
    public volatile boolean disposed;

    public ScheduledWorker(ThreadFactory factory) {
        this.executor = ExecutorFactory.create(factory);
    }

    @Override
    public Disposable scheduleNow(Runnable run) {
        // The null unit is never used, because a zero delay takes the submit branch, which needs
        // no unit.
        return schedule(run, 0, null);
    }

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (disposed) {
            // Once disposed, nothing is submitted and the caller gets the shared empty disposable.
            return DisposableEmpty.INSTANCE;
        }

        return scheduleActual(run, delay, unit, null);
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            // shutdownNow interrupts running tasks and drops queued ones, unlike shutdown below.
            this.executor.shutdownNow();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    public void shutdown() {
        if (!disposed) {
            disposed = true;
            // A plain shutdown refuses new work but lets tasks already queued run to completion.
            executor.shutdown();
        }
    }

    public ScheduledRunnableTask scheduleActual(Runnable run,
                                                long delayTime,
                                                TimeUnit unit,
                                                DisposableContainer parent) {
        // Runs through the plugin hook so that any installed scheduling hook can wrap the
        // runnable.
        Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

        ScheduledRunnableTask sr = new ScheduledRunnableTask(decoratedRun, parent);

        if (parent != null) {
            // When the container refuses the task, it is returned without ever being submitted to
            // the executor.
            if (!parent.add(sr)) {
                return sr;
            }
        }

        Future<?> future;
        try {
            if (delayTime <= 0) {
                // The cast selects the Callable overload of submit, so the task object itself is
                // what the executor calls.
                future = executor.submit((Callable<Object>)sr);
            } else {
                future = executor.schedule((Callable<Object>)sr, delayTime, unit);
            }
            // Giving the Future to the task lets disposing the task cancel the pending execution.
            sr.setFuture(future);
        } catch (RejectedExecutionException ex) {
            if (parent != null) {
                // A rejected task is removed from the container so the container does not keep a
                // task that will never run. The task itself is still returned, with no Future
                // attached.
                parent.remove(sr);
            }
            RxJavaPlugins.onError(ex);
        }

        return sr;
    }


    /**
     * Schedules straight onto the executor without checking the disposed flag. If the executor
     * refuses, for example after a shutdown, the shared empty disposable comes back instead.
     */
    public Disposable scheduleDirect(Runnable run, long delayTime, TimeUnit unit) {
        ScheduledRunnable task = new ScheduledRunnable(RxJavaPlugins.onSchedule(run));
        Future<?> f;
        try {
            if (delayTime <= 0) {
                f = executor.submit(task);
            } else {
                f = executor.schedule(task, delayTime, unit);
            }
            task.setFuture(f);
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return DisposableEmpty.INSTANCE;
        }

        return task;
    }

    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        Runnable decoratedRun = RxJavaPlugins.onSchedule(run);
        // A zero or negative period does not go to scheduleAtFixedRate. The runnable is wrapped in
        // a ScheduledDirectTask that is given the executor, and only its first run is submitted
        // here.
        if (period <= 0L) {
            ScheduledDirectTask periodicWrapper = new ScheduledDirectTask(decoratedRun, executor);
            try {
                Future<?> f;
                if (initialDelay <= 0L) {
                    f = executor.submit(periodicWrapper);
                } else {
                    f = executor.schedule(periodicWrapper, initialDelay, unit);
                }
                periodicWrapper.setFirstFuture(f);

                return periodicWrapper;
            } catch (RejectedExecutionException ex) {
                RxJavaPlugins.onError(ex);
                return DisposableEmpty.INSTANCE;
            }
        }

        RunnableFutureTask periodicTask = new RunnableFutureTask(decoratedRun);
        try {
            // A positive period runs the task at a fixed rate, first after the initial delay.
            Future<?> f = executor.scheduleAtFixedRate(periodicTask, initialDelay, period, unit);
            periodicTask.setFuture(f);
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return DisposableEmpty.INSTANCE;
        }

        return periodicTask;
    }
}
