/*
 * Flowable operator that requests everything from upstream but keeps only the newest undelivered
 * item, sending it when downstream has outstanding demand; older unsent items are overwritten.
 * LatestSubscriber is both the upstream subscriber and the subscription handed downstream. Its
 * AtomicInteger value is a work-in-progress counter: every signal and request stores its state and
 * then calls drain, and only the caller that raises the counter from zero runs the emission loop,
 * repeating it until no missed work remains.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;

import io.reactivex.FlowableSubscriber;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class OnBackpressureLatest<T> extends UpstreamOperator<T, T> {

    public OnBackpressureLatest(Flowable<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subs) {
        this.source.subscribe(new LatestSubscriber<T>(subs));
    }

    public static final class LatestSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {

        private static final long serialVersionUID = 163080509307634843L;

        public final Subscriber<? super T> downstream;

        public Subscription upstream;

        /**
         * error is a plain field written before the volatile done, so a drain that reads done as
         * true also sees error.
         */
        public volatile boolean done;
        public Throwable error;

        public volatile boolean cancelled;

        /**
         * Outstanding downstream demand; BackpressureHelper.add caps the sum at Long.MAX_VALUE.
         */
        public final AtomicLong requested;

        /**
         * Holds at most one pending item; a new onNext replaces any item not yet taken.
         */
        public final AtomicReference<T> latest;

        public LatestSubscriber(Subscriber<? super T> downstream) {
            this.requested = new AtomicLong();
            this.latest = new AtomicReference<T>();
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);

                // Upstream is unbounded, and demand is enforced only by the drain loop.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            latest.lazySet(t);
            drain();
        }

        @Override
        public void onError(Throwable t) {
            error = t;
            done = true;
            drain();
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(requested, n);
                drain();
            }
        }

        @Override
        public void cancel() {
            if (!cancelled) {
                cancelled = true;
                upstream.cancel();

                // If no drain is running, the pending item is cleared here; otherwise the running
                // drain sees cancelled and clears it. The counter is never lowered again, so later
                // drains return at once.
                if (getAndIncrement() == 0) {
                    latest.lazySet(null);
                }
            }
        }

        public void drain() {
            if (getAndIncrement() != 0) {
                return;
            }

            final Subscriber<? super T> a = downstream;
            final AtomicLong r = requested;
            final AtomicReference<T> q = latest;
            int missed = 1;

            do {

                long e = 0;

                // Loops while the emitted count e is below demand. Each pass takes and clears the
                // latest item, so no item is sent twice.
                while (e != r.get()) {
                    boolean d = done;
                    T v = q.getAndSet(null);
                    boolean empty = v == null;

                    // done was read before the item was taken, so an item that arrived before
                    // completion is still emitted before onComplete.
                    if (checkTerminated(d, empty, a, q)) {
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    a.onNext(v);

                    e++;
                }

                // When demand is used up (including zero demand with nothing emitted), completion
                // is still signalled if nothing is pending, without waiting for another request.
                if (e == r.get()) {

                    boolean d = done;
                    boolean empty = q.get() == null;

                    if (checkTerminated(d, empty, a, q)) {
                        return;
                    }
                }

                if (e != 0) {
                    // Subtracts the delivered items from demand. For example, 3 requested and 2
                    // sent leaves 1.
                    BackpressureHelper.produced(r, e);
                }

                // missed counts the drain calls absorbed by this pass. For example, a counter of 3
                // with missed 1 gives 2, so the loop runs again, and subtracting 2 then gives 0
                // and exits.
                missed = addAndGet(-missed);
            } while (missed != 0);
        }

        public boolean checkTerminated(boolean d, boolean empty, Subscriber<?> a, AtomicReference<T> q) {
            // Cancellation takes priority over everything else and drops the pending item.
            if (cancelled) {
                q.lazySet(null);
                return true;
            }
            if (d) {
                Throwable e = error;
                // An error terminates at once and discards any pending item, while completion
                // waits until the pending item has been sent.
                if (e != null) {
                    q.lazySet(null);
                    a.onError(e);
                    return true;
                } else if (empty) {
                    a.onComplete();
                    return true;
                }
            }

            return false;
        }
    }

}
