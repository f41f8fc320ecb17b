/*
 * Tracks the lifecycle of a scheduled runnable by keeping its Future in an atomic reference, with
 * two sentinel FutureTasks marking the finished and disposed states. setFuture installs the
 * scheduler's Future unless the task has already finished or been disposed, and dispose swaps in
 * the DISPOSED marker and cancels whatever Future was stored. Both go through compareAndSet, so
 * whichever runs first decides the outcome. The runner field stops cancellation from interrupting
 * when it is called from the thread running the task.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.SchedulerRunnableIntrospection;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ScheduledRunnableTask2 extends AtomicReference<Future<?>> implements Disposable, SchedulerRunnableIntrospection {
    /**
     * Sentinels are compared by identity only, so these two instances must never be handed to
     * callers as real futures.
     */
    public static final FutureTask<Void> FINISHED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
    private static final long serialVersionUID = 1811839108042568751L;
    public static final FutureTask<Void> DISPOSED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
    public Thread runner;
    public final Runnable runnable;


    public ScheduledRunnableTask2(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        Future future = (Future) get();
        if (future != FINISHED) {
            FutureTask<Void> futureTask2 = DISPOSED;
            // Already disposed, or the state changed between get and compareAndSet; in either case
            // this call returns without retrying.
            if (future == futureTask2 || !compareAndSet(future, futureTask2)) {
                return;
            }
            if (future != null) {
                Thread thread = runner;
                // Interrupt only when called from another thread, so a task disposing itself is
                // not interrupted.
                future.cancel(thread != Thread.currentThread());
            }
        }
    }

    @Override
    public Runnable getWrappedRunnable() {
        return runnable;
    }

    @Override
    public final boolean isDisposed() {
        Future future = (Future) get();
        boolean disposed = true;
        // Both sentinels count as disposed, so a task that finished normally also reports true.
        if (future != FINISHED && future != DISPOSED) {
            disposed = false;
        }
        return disposed;
    }

    public final void setFuture(Future<?> future) {
        boolean mayInterrupt;
        // Retries when compareAndSet loses a race with a concurrent dispose or finish.
        while (true) {
            Future current = (Future) get();
            if (current == FINISHED) {
                return;
            }
            if (current == DISPOSED) {
                Thread thread = runner;
                if (thread != Thread.currentThread()) {
                    mayInterrupt = true;
                } else {
                    mayInterrupt = false;
                }
                // dispose ran before the Future arrived, so the new Future is cancelled here
                // instead.
                future.cancel(mayInterrupt);
                return;
            } else if (compareAndSet(current, future)) {
                return;
            }
        }
    }
}
