/*
 * Base for Maybe operators wrapping an upstream MaybeSource; the stored source is exposed through
 * source() to fulfil HasUpstreamMaybeSource.
 */
package unnamed;

import io.reactivex.Maybe;

import io.reactivex.MaybeSource;
import io.reactivex.internal.fuseable.HasUpstreamMaybeSource;

public abstract class MaybeSourceOperator<T, R> extends Maybe<R> implements HasUpstreamMaybeSource<T> {

    public final MaybeSource<T> source;

    @Override
    public final MaybeSource<T> source() {
        return this.source;
    }

    public MaybeSourceOperator(MaybeSource<T> source) {
        this.source = source;
    }
}
