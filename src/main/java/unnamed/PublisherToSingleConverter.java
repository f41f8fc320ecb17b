/*
 * Turns an RxJava Single into a SingleResult by passing it to SingleResult.from, for use with
 * Single.as.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleConverter;

public class PublisherToSingleConverter<T> implements SingleConverter<T, SingleResult<T>> {

  /**
   * Builds a new converter on each call; it holds no fields, so instances can be shared.
   */
  public static <T> PublisherToSingleConverter<T> create() {
    return new PublisherToSingleConverter<>();
  }

  @Override
  public SingleResult<T> apply(Single<T> upstream) {
    return SingleResult.from(upstream);
  }
}
