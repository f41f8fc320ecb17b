package unnamed;

import io.reactivex.Observable;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * Subscribes the main source through an observer that also holds the other Completable.
 *
 * @param <T> the element type of the main source
 */
public final class ObservableUntilCompletable<T> extends Observable<T> {
    public final ObservableSource<T> source;
    public final CompletableSource other;

    public ObservableUntilCompletable(ObservableSource<T> source, CompletableSource other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        UntilCompletableObserver<T> parent = new UntilCompletableObserver<T>(this.other, observer);

        source.subscribe(parent);
    }
}
