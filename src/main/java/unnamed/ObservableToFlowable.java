/*
 * Places an RxJava Observable behind a Reactive Streams Subscriber. The adapter acts as the
 * Observer toward the upstream and as the Subscription toward the downstream, forwarding each
 * signal one-to-one. Demand passed to request is not counted, so items reach the subscriber as
 * fast as the Observable emits them, whatever amount was requested.
 */
package unnamed;

import io.reactivex.Flowable;

import io.reactivex.Observable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Wraps an Observable as a Flowable by handing each subscriber a SubscriberAdapter.
 */
public final class ObservableToFlowable<T> extends Flowable<T> {
    public final Observable<T> source;

    public ObservableToFlowable(Observable<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(final Subscriber<? super T> s) {
        // Each subscriber gets its own adapter and its own subscription to the source.
        source.subscribe(new SubscriberAdapter<T>(s));
    }

    public static final class SubscriberAdapter<T> implements Observer<T>, Subscription {
        public final Subscriber<? super T> downstream;
        public Disposable upstream;

        public SubscriberAdapter(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void cancel() {
            upstream.dispose();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Stored before the downstream sees the subscription, so a cancel made inside
            // onSubscribe finds an upstream to dispose.
            this.upstream = d;
            downstream.onSubscribe(this);
        }

        @Override
        public void request(long n) {
            // ignored
        }
    }
}
