/*
 * Wraps a Flowable so that upstream is asked for an unbounded amount while downstream demand is
 * tracked locally, and an item that arrives with no outstanding demand cancels upstream and fails
 * downstream with MissingBackpressureException. The per-subscription subscriber is itself an
 * AtomicLong holding the outstanding request count: request adds to it, and each delivered item
 * takes one away. A done flag stops delivery after the first terminal event, and any later error
 * goes to the global RxJavaPlugins handler.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import io.reactivex.Flowable;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.FlowableSubscriber;

import java.util.concurrent.atomic.AtomicLong;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableOnBackpressureError<T> extends UpstreamOperator<T, T> {
  public FlowableOnBackpressureError(Flowable<T> source) {
    super(source);
  }

  @Override
  public void subscribeActual(Subscriber<? super T> s) {
    source.subscribe(new BackpressureErrorSubscriber<>(s));
  }

  /**
   * Signals an error when a value arrives without an outstanding request.
   *
   * @param <T> the value type
   */
  public static final class BackpressureErrorSubscriber<T> extends AtomicLong implements FlowableSubscriber<T>, Subscription {

    private static final long serialVersionUID = -3176480756392482682L;

    /** The downstream subscriber. */
    public final Subscriber<? super T> downstream;

    /** The upstream subscription. */
    public Subscription upstream;

    /** Whether a terminal event has been seen. */
    public boolean done;

    /**
     * Constructs the subscriber by wrapping the given downstream Subscriber.
     *
     * @param actual the actual Subscriber, not null (not verified)
     */
    public BackpressureErrorSubscriber(Subscriber<? super T> actual) {
      this.downstream = actual;
    }

    @Override
    public void onSubscribe(Subscription s) {
      // A second onSubscribe fails validation and is not stored, so the first upstream stays in
      // use.
      if (SubscriptionHelper.validate(this.upstream, s)) {
        this.upstream = s;
        // Downstream gets this subscription before upstream is asked for items, so a request made
        // inside downstream's onSubscribe is counted before any item can arrive.
        downstream.onSubscribe(this);
        s.request(Long.MAX_VALUE);
      }
    }

    @Override
    public void onNext(T t) {
      if (done) {
        return;
      }

      // The AtomicLong value is the outstanding demand; produced takes one per item unless it is
      // Long.MAX_VALUE. Example: after request(2), two items bring it to 0 and a third takes the
      // error path.
      if (get() != 0L) {
        downstream.onNext(t);
        BackpressureHelper.produced(this, 1L);
      } else {
        // Upstream is cancelled before the error is sent so it stops emitting; onError then sets
        // done, and any item still arriving is dropped.
        upstream.cancel();
        onError(new MissingBackpressureException("could not emit value due to lack of requests"));
      }
    }

    @Override
    public void onError(Throwable t) {
      // A second terminal error cannot reach downstream, so it goes to the global handler instead.
      if (done) {
        RxJavaPlugins.onError(t);
      } else {
        done = true;
        downstream.onError(t);
      }
    }

    @Override
    public void onComplete() {
      if (done) {
        return;
      }
      done = true;

      downstream.onComplete();
    }

    @Override
    public void request(long n) {
      // Zero or negative amounts fail validation and are not added.
      if (SubscriptionHelper.validate(n)) {
        // The addition is capped at Long.MAX_VALUE, which then means unbounded demand.
        BackpressureHelper.add(this, n);
      }
    }

    @Override
    public void cancel() {
      upstream.cancel();
    }
  }

}
