/*
 * Relays upstream items until a second source emits or completes, then completes the downstream.
 * subscribeActual gives the downstream a single TakeUntilMainObserver and subscribes the other
 * source before the upstream, so a trigger that fires at once disposes the main stream before it
 * starts. Both observers reach the downstream through HalfSerializer, which uses the AtomicInteger
 * counter and the AtomicThrowable so that at most one terminal event arrives and it never overlaps
 * onNext. Whichever side terminates first disposes the other.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.HalfSerializer;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableTakeUntil<T, U> extends UpstreamWrapperObservable<T, T> {

    public final ObservableSource<? extends U> other;

    public ObservableTakeUntil(ObservableSource<T> source, ObservableSource<? extends U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        TakeUntilMainObserver<T, U> parent = new TakeUntilMainObserver<T, U>(s);
        // The downstream gets the disposable before either source is subscribed, so it can cancel
        // early.
        s.onSubscribe(parent);
        other.subscribe(parent.otherObserver);
        upstream.subscribe(parent);
    }

    public static final class TakeUntilMainObserver<T, U> extends AtomicInteger implements Observer<T>, Disposable {

        private static final long serialVersionUID = 1418547743690811973L;

        public final Observer<? super T> downstream;

        public final AtomicReference<Disposable> upstream;

        public final OtherObserver otherObserver;

        public final AtomicThrowable errors;

        public TakeUntilMainObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference<Disposable>();
            this.otherObserver = new OtherObserver();
            this.errors = new AtomicThrowable();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce rejects a second subscription. If dispose or a trigger already ran, the
            // incoming disposable is disposed at once and the upstream never starts.
            DisposableHelper.setOnce(upstream, d);
        }

        @Override
        public void onNext(T t) {
            HalfSerializer.onNext(downstream, t, this, errors);
        }

        @Override
        public void onError(Throwable e) {
            DisposableHelper.dispose(otherObserver);
            HalfSerializer.onError(downstream, e, this, errors);
        }

        @Override
        public void onComplete() {
            DisposableHelper.dispose(otherObserver);
            HalfSerializer.onComplete(downstream, this, errors);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(otherObserver);
        }

        @Override
        public boolean isDisposed() {
            // Only the upstream reference is checked; error and complete also dispose it, so this
            // turns true after either trigger.
            return DisposableHelper.isDisposed(upstream.get());
        }

        public void error(Throwable e) {
            DisposableHelper.dispose(upstream);
            HalfSerializer.onError(downstream, e, this, errors);
        }

        public void complete() {
            DisposableHelper.dispose(upstream);
            HalfSerializer.onComplete(downstream, this, errors);
        }

        public final class OtherObserver extends AtomicReference<Disposable>
                implements Observer<U> {

            private static final long serialVersionUID = -8693423678067375039L;

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onNext(U t) {
                // The first item from the other source ends the stream: this subscription is
                // disposed and the downstream completes.
                DisposableHelper.dispose(this);
                complete();
            }

            @Override
            public void onError(Throwable e) {
                // An error from the other source reaches the downstream as an error, not as
                // completion.
                error(e);
            }

            @Override
            public void onComplete() {
                complete();
            }
        }
    }
}
