package unnamed;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * An RxJava Observable under the chain calls LiveReport makes: schedule moves what follows onto
 * the scheduler given (observeOn).
 */
public final class Observable2<T> {
    private final Observable<T> source;

    private Observable2(Observable<T> source) {
        this.source = source;
    }

    public static Observable2<Long> interval(long period, TimeUnit unit) {
        return new Observable2<>(Observable.interval(period, unit));
    }

    public Observable2<T> schedule(Scheduler scheduler) {
        return new Observable2<>(source.observeOn(scheduler));
    }

    public <R> Observable2<R> map(Function<? super T, ? extends R> mapper) {
        return new Observable2<>(source.map(mapper));
    }

    public <R> Observable2<R> flatMap(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return new Observable2<>(source.flatMap(mapper));
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return source.subscribe(onNext, onError);
    }
}
