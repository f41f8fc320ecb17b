/*
 * Subscribes to an upstream Maybe on the given Scheduler and forwards success, error and
 * completion unchanged. subscribeActual hands the downstream a SubscribeOnObserver first. It then
 * schedules a SubscribeTask that subscribes that observer to the source. The scheduled work is
 * kept in the observer's task, so dispose can cancel it.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class MaybeSubscribeOn<T> extends MaybeSourceOperator<T, T> {
    public final Scheduler scheduler;

    public MaybeSubscribeOn(MaybeSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        SubscribeOnObserver<T> parent = new SubscribeOnObserver<T>(observer);
        // onSubscribe is sent before scheduling so the downstream can dispose at once, which
        // cancels the scheduled work through task.
        observer.onSubscribe(parent);
        parent.task.replace(scheduler.scheduleDirect(new SubscribeTask<T>(parent, source)));
    }

    /**
     * Its AtomicReference holds the upstream Disposable, set once in onSubscribe, while task holds
     * the scheduled subscription work.
     */
    public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable>
            implements MaybeObserver<T>, Disposable {


        private static final long serialVersionUID = 8571289934935992137L;

        public final MaybeObserver<? super T> downstream;

        public final SequentialDisposable task;

        public SubscribeOnObserver(MaybeObserver<? super T> actual) {
            this.downstream = actual;
            this.task = new SequentialDisposable();
        }

        @Override
        public void dispose() {
            // Both are disposed, so dispose works whether the upstream subscription has started or
            // is still pending.
            DisposableHelper.dispose(this);
            task.dispose();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce refuses a second upstream, and if dispose came first the arriving upstream
            // is disposed.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T t) {
            downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }

    public static final class SubscribeTask<T> implements Runnable {
        public final MaybeObserver<? super T> observer;
        public final MaybeSource<T> source;

        public SubscribeTask(MaybeObserver<? super T> s, MaybeSource<T> source) {
            this.observer = s;
            this.source = source;
        }

        @Override
        public void run() {
            // Runs on the scheduler's thread, so the upstream's subscribe work happens there.
            source.subscribe(observer);
        }
    }
}
