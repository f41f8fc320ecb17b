package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Flowable;
import io.reactivex.internal.subscriptions.DeferredScalarSubscription;

import io.reactivex.FlowableSubscriber;

import java.util.NoSuchElementException;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Emits the single item of the source, or a default value if the source is empty.
 * @param <T> the value type
 */
public final class FlowableSingleOrDefault<T> extends UpstreamOperator<T, T> {

    public final T defaultValue;
    public final boolean failOnEmpty;

    
    /**
     * Constructs an operator that emits the single item of the source or a default item
     * if the source is empty.
     * @param source the source to use
     * @param defaultValue the default item
     * @param failOnEmpty when true, indicates to fail with a NoSuchElementException if the source is empty
     */
    public FlowableSingleOrDefault(Flowable<T> source,
            T defaultValue, boolean failOnEmpty) {
        super(source);
        this.defaultValue = defaultValue;
        this.failOnEmpty = failOnEmpty;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        // Each subscription gets its own state object, so one operator instance can be subscribed
        // to many times.
        source.subscribe(new SingleElementSubscriber<T>(s, defaultValue, failOnEmpty));
    }

    /**
     * Keeps at most one item; done blocks any signal that arrives after a terminal event.
     */
    public static final class SingleElementSubscriber<T> extends DeferredScalarSubscription<T> implements FlowableSubscriber<T> {

        private static final long serialVersionUID = -5526049321428043809L;

        public final T defaultValue;
        public final boolean failOnEmpty;

        public Subscription upstream;

        public boolean done;

        public SingleElementSubscriber(Subscriber<? super T> actual, T defaultValue, boolean failOnEmpty) {
            super(actual);
            this.defaultValue = defaultValue;
            this.failOnEmpty = failOnEmpty;
        }

        @Override
        public void cancel() {
            super.cancel();
            // Both calls are needed: the first cancels this subscription, and the second stops the
            // source from emitting further.
            upstream.cancel();
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // Reactive Streams forbids null items, so a non-null value means one was already seen.
            // A second item is an error; done is set so the source's later onComplete is ignored.
            if (value != null) {
                done = true;
                upstream.cancel();
                downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            value = t;
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // After a terminal signal the error cannot reach downstream, so it goes to the
                // global handler instead of being dropped.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            T v = value;
            value = null;
            if (v == null) {
                v = defaultValue;
            }
            // Empty source with a null default: fail with NoSuchElementException if failOnEmpty is
            // set, otherwise complete with no item.
            if (v == null) {
                if (failOnEmpty) {
                    downstream.onError(new NoSuchElementException());
                } else {
                    downstream.onComplete();
                }
            } else {
                complete(v);
            }
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                // Unbounded request, whatever downstream asks for: all items must be seen to
                // detect a second one or completion.
                s.request(Long.MAX_VALUE);
            }
        }
    }
}
