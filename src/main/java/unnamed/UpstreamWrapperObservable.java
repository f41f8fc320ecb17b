/*
 * Base for Observable operators that wrap one upstream source. It stores the source in a final
 * field and returns it from source(), as HasUpstreamObservableSource requires, while subclasses
 * supply subscribeActual.
 */
package unnamed;

import io.reactivex.Observable;

import io.reactivex.ObservableSource;
import io.reactivex.internal.fuseable.HasUpstreamObservableSource;

public abstract class UpstreamWrapperObservable<T, R> extends Observable<R> implements HasUpstreamObservableSource<T> {

    public UpstreamWrapperObservable(ObservableSource<T> upstream) {
        this.upstream = upstream;
    }

    public final ObservableSource<T> upstream;

    @Override
    public final ObservableSource<T> source() {
        return upstream;
    }
}
