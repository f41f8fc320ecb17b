/*
 * Base for Flowable operators that wrap one upstream Flowable: the constructor rejects a null
 * source, and source() exposes it for RxJava's upstream lookups.
 */
package unnamed;

import io.reactivex.Flowable;

import io.reactivex.internal.fuseable.HasUpstreamPublisher;

import org.reactivestreams.Publisher;

public abstract class UpstreamOperator<T, R> extends Flowable<R> implements HasUpstreamPublisher<T> {
   public final Flowable<T> source;

   public UpstreamOperator(Flowable<T> source) {
      Preconditions8.requireNonNullWithMessage(source, "source is null");
      this.source = source;
   }

   @Override
   public final Publisher<T> source() {
      return this.source;
   }
}
