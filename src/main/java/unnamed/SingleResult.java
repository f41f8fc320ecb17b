package unnamed;

import io.reactivex.Single;

/**
 * The result of a Single, as PublisherToSingleConverter wraps it.
 */
public final class SingleResult<T> {
    public final Single<T> single;

    public SingleResult(Single<T> single) {
        this.single = single;
    }

    public static <T> SingleResult<T> from(Single<T> single) {
        return new SingleResult<>(single);
    }
}
