package unnamed;

import io.reactivex.ObservableTransformer;

/**
 * Ends a stream with the lifecycle of whoever hands it out (a widget's, for the presenters it
 * makes).
 */
public interface LifecycleProvider<T> extends ObservableTransformer<T, T> {
}
