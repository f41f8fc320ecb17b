package unnamed;

import io.reactivex.internal.operators.observable.ObservableScalarXMap;

import io.reactivex.Observable;

import io.reactivex.Observer;
import io.reactivex.internal.fuseable.ScalarCallable;

/**
 * A scalar source that bears the ScalarCallable interface as well.
 *
 * @param <T> the value type
 */
public final class JustObservable<T> extends Observable<T> implements ScalarCallable<T> {

    public final T value;

    public JustObservable(T value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        ObservableScalarXMap.ScalarDisposable<T> s = new ObservableScalarXMap.ScalarDisposable<T>(observer, value);
        observer.onSubscribe(s);
        s.run();
    }

    @Override
    public T call() {
        return value;
    }
}
