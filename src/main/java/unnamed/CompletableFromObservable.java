/*
 * Turns an ObservableSource into a Completable that drops every item and passes on only completion
 * or failure. Subscribing wraps the downstream CompletableObserver in an inner observer. That
 * observer subscribes to the source, hands itself to the downstream as the Disposable, and
 * forwards dispose and isDisposed to the upstream Disposable it received.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.FuseToObservable;

public final class CompletableFromObservable<T> extends io.reactivex.Completable implements FuseToObservable<T> {

    public final ObservableSource<T> source;

    public CompletableFromObservable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(new CompletableFromObservableObserver<T>(observer));
    }

    @Override
    public io.reactivex.Observable<T> fuseToObservable() {
        // Fusion yields an Observable that likewise ignores the elements of the same source,
        // passed through the RxJavaPlugins assembly hook.
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableIgnoreElements<T>(source));
    }

    public static final class CompletableFromObservableObserver<T> implements Observer<T>, Disposable {

        public final CompletableObserver downstream;

        /**
         * Set only in onSubscribe; dispose and isDisposed read it, so they rely on onSubscribe
         * having run first.
         */
        public Disposable upstream;

        public CompletableFromObservableObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        public void onSubscribe(Disposable d) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }

        public void onNext(T value) {
            // ignored
        }

        public void onError(Throwable e) {
            downstream.onError(e);
        }

        public void onComplete() {
            downstream.onComplete();
        }

        public void dispose() {
            upstream.dispose();
        }

        public boolean isDisposed() {
            return upstream.isDisposed();
        }

    }
}
