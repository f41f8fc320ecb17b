/*
 * Observable operator that subscribes to its upstream on a given Scheduler. The caller's observer
 * gets onSubscribe at once; the actual upstream subscription then runs as a scheduled task. Events
 * from upstream pass to the observer unchanged, on whatever thread upstream emits them.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnObservable<T> extends UpstreamWrapperObservable<T, T> {
    public final Scheduler scheduler;

    public SubscribeOnObservable(ObservableSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        SubscribeOnObservable.SubscribeOnObserver<T> parent = new SubscribeOnObservable.SubscribeOnObserver(observer);
        // Called before anything is scheduled, so the downstream can dispose even before the
        // upstream subscription has happened.
        observer.onSubscribe(parent);
        // The scheduled task's disposable is stored in the observer's own reference, so disposing
        // the observer can cancel a subscription that has not run yet.
        parent.setDisposable(this.scheduler.scheduleDirect(new SubscribeOnObservable.SubscribeTask(parent)));
    }

    public final class SubscribeTask implements Runnable {
        public final SubscribeOnObservable.SubscribeOnObserver<T> parent;

        public SubscribeTask(SubscribeOnObservable.SubscribeOnObserver<T> parent) {
            this.parent = parent;
        }

        @Override
        public void run() {
            // Runs on the scheduler's thread, so the upstream's subscription side effects happen
            // there.
            upstream.subscribe(this.parent);
        }
    }

    public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
        private static final long serialVersionUID = 8094547886072529208L;
        public final Observer<? super T> downstream;
        /**
         * Holds the upstream's disposable, received through onSubscribe, separately from the
         * scheduled task kept in the observer itself.
         */
        public final AtomicReference<Disposable> task;

        public SubscribeOnObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
            this.task = new AtomicReference();
        }

        public void setDisposable(Disposable d) {
            // setOnce accepts only the first value; if the observer was disposed already, the
            // incoming disposable is disposed instead.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void dispose() {
            // Both references are disposed: the upstream link and the scheduled subscription task.
            DisposableHelper.dispose(this.task);
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            // Only the scheduled-task reference is checked; it becomes disposed whenever dispose
            // runs.
            return DisposableHelper.isDisposed(this.get());
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this.task, d);
        }
    }
}
