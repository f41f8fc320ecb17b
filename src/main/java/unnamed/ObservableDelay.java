/*
 * Shifts each upstream signal by a fixed delay on one Scheduler.Worker, so items keep their order
 * and arrive at least delay later. onNext and onComplete are always delayed, while onError is
 * delayed only with delayError and is otherwise scheduled at zero delay. The terminal tasks
 * dispose the worker, which cancels tasks still pending. For example, with delay 100 ms, an item
 * at 0 ms and an error at 10 ms, delayError false delivers the error near 10 ms and drops the
 * item. With delayError true, the item arrives at 100 ms and the error at 110 ms.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.observers.SerializedObserver;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Delays the signals of the source by the given amount;
 * errors are delayed only when delayError is set.
 *
 * @param <T> the value type
 */
public final class ObservableDelay<T> extends UpstreamWrapperObservable<T, T> {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final boolean delayError;

    public ObservableDelay(ObservableSource<T> source, long delay, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        // Without delayError the downstream gets a SerializedObserver, which serializes the calls
        // the worker's tasks make on it.
        Observer<? super T> observer = delayError ? t : new SerializedObserver<T>(t);
        Scheduler.Worker w = scheduler.createWorker();
        // One worker serves the whole subscription and is shared by every scheduled task.
        upstream.subscribe(new DelayObserver<T>(observer, delay, unit, w, delayError));
    }

    public static final class DelayObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final long delay;
        public final TimeUnit unit;
        public final Scheduler.Worker worker;
        public final boolean delayError;

        /**
         * Set once in onSubscribe; dispose assumes it is already set.
         */
        public Disposable upstream;

        public DelayObserver(Observer<? super T> downstream, long delay, TimeUnit unit,
                                                    Scheduler.Worker worker, boolean delayError) {
            this.downstream = downstream;
            this.delay = delay;
            this.unit = unit;
            this.worker = worker;
            this.delayError = delayError;
        }

        @Override
        public void dispose() {
            // Disposing the worker cancels any signal still waiting on its timer.
            upstream.dispose();
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Only the worker is checked, since the terminal tasks dispose it too.
            return worker.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable; a second one is disposed and reported
            // instead.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            worker.schedule(new OnNextTask(t), delay, unit);
        }

        @Override
        public void onError(Throwable t) {
            worker.schedule(new OnErrorTask(t), delayError ? delay : 0, unit);
        }

        @Override
        public void onComplete() {
            worker.schedule(new OnCompleteTask(), delay, unit);
        }

        public final class OnNextTask implements Runnable {
            public final T t;

            public OnNextTask(T t) {
                this.t = t;
            }

            @Override
            public void run() {
                downstream.onNext(t);
            }
        }

        public final class OnErrorTask implements Runnable {
            public final Throwable throwable;

            public OnErrorTask(Throwable throwable) {
                this.throwable = throwable;
            }

            @Override
            public void run() {
                try {
                    downstream.onError(throwable);
                } finally {
                    worker.dispose();
                }
            }
        }

        public final class OnCompleteTask implements Runnable {

            @Override
            public void run() {
                try {
                    downstream.onComplete();
                } finally {
                    worker.dispose();
                }
            }
        }
    }
}
