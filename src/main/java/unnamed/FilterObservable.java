/*
 * Forwards each upstream value downstream, then tests it with the predicate, and completes the
 * stream after the first value that passes. That value is still emitted. FilterObserver is both
 * the source's observer and the subscriber's Disposable, and its done flag drops every event after
 * completion or error.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

public final class FilterObservable<T> extends UpstreamWrapperObservable<T, T> {

    public final Predicate<? super T> predicate;

    public FilterObservable(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        // Each subscriber gets its own FilterObserver, so the done state belongs to one
        // subscription.
        upstream.subscribe(new FilterObserver<T>(s, predicate));
    }

    public static final class FilterObserver<T> implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;

        public final Predicate<? super T> predicate;

        public Disposable upstream;

        public boolean done;

        public FilterObserver(Observer<? super T> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable s) {
            // validate keeps the first Disposable; if onSubscribe comes a second time, the new one
            // is disposed.
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            if (done) {
                return;
            }
            // The value goes out before the test. With the predicate x > 2 and input 1, 3, 5, the
            // subscriber sees 1 and 3, then completion.
            downstream.onNext(value);

            boolean b;

            try {
                b = predicate.test(value);
            } catch (Throwable e) {
                // Fatal errors are rethrown. Any other error cancels the source and ends the
                // stream with that error.
                Exceptions.throwIfFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }

            if (b) {
                // done is set first, so any late upstream event is ignored.
                done = true;
                upstream.dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // An error after termination cannot reach downstream, so it goes to the global
                // RxJava error handler.
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }
    }

}
