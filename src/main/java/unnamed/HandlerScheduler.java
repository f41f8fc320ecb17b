/*
 * RxJava Scheduler that runs tasks on an Android Handler's thread. scheduleDirect posts a task
 * straight to the Handler, while createWorker returns a HandlerWorker that tags each message with
 * itself so one dispose call cancels everything it posted. Both paths pass the task through
 * RxJavaPlugins.onSchedule and wrap it in a ScheduledRunnable, which routes thrown errors to
 * RxJavaPlugins.onError and can be cancelled one by one. The async flag is read only by workers;
 * scheduleDirect always posts plain callbacks.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    /**
     * When true, worker messages are marked asynchronous, which lets them pass Looper
     * synchronization barriers.
     */
    public final boolean async;
    public final Handler handler;

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new HandlerWorker(this.handler, this.async);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        Objects.requireNonNull(run, "run == null");
        Objects.requireNonNull(unit, "unit == null");
        Runnable decoratedRun = RxJavaPlugins.onSchedule(run);
        ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, decoratedRun);
        // toMillis truncates, so a delay of 1500 microseconds becomes 1 ms and anything under 1 ms
        // posts with no delay.
        this.handler.postDelayed(scheduled, unit.toMillis(delay));
        return scheduled;
    }

    public static final class ScheduledRunnable implements Runnable, Disposable {
        public final Runnable delegate;
        public final Handler handler;
        public volatile boolean disposed;

        public ScheduledRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public void dispose() {
            // Removing the callback stops only a run that has not started yet; run itself never
            // reads the disposed flag.
            this.handler.removeCallbacks(this);
            this.disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        @Override
        public void run() {
            // Exceptions from the task are caught and passed to RxJavaPlugins.onError instead of leaving run on
            // the Handler's thread.
            try {
                this.delegate.run();
            } catch (Throwable t) {
                RxJavaPlugins.onError(t);
            }

        }
    }

    public static final class HandlerWorker extends Scheduler.Worker {
        public final boolean async;
        public final Handler handler;
        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        @SuppressLint({"NewApi"})
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            Objects.requireNonNull(run, "run == null");
            Objects.requireNonNull(unit, "unit == null");
            // A disposed worker posts nothing and returns Disposables.disposed().
            if (this.disposed) {
                return Disposables.disposed();
            }
            Runnable decoratedRun = RxJavaPlugins.onSchedule(run);
            ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, decoratedRun);
            Message message = Message.obtain(this.handler, scheduled);
            // Tagging the message with the worker lets dispose() remove all of its messages at once.
            message.obj = this;
            if (this.async) {
                message.setAsynchronous(true);
            }

            this.handler.sendMessageDelayed(message, unit.toMillis(delay));
            // A dispose on another thread can run between the first check and sendMessageDelayed,
            // and its removal would miss this message, so it is removed again here.
            if (this.disposed) {
                this.handler.removeCallbacks(scheduled);
                return Disposables.disposed();
            } else {
                return scheduled;
            }
        }

        @Override
        public void dispose() {
            this.disposed = true;
            // Drops every pending message whose obj is this worker, meaning all of its unrun
            // tasks; the ScheduledRunnables already returned are not marked disposed.
            this.handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
