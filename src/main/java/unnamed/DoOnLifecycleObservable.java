/*
 * Rx operator that passes items through unchanged but calls onSubscribe with the Disposable when
 * subscription happens and runs onDispose when the downstream disposes, using RxJava's
 * DisposableLambdaObserver.
 */
package unnamed;

import io.reactivex.internal.observers.DisposableLambdaObserver;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class DoOnLifecycleObservable<T> extends UpstreamWrapperObservable<T, T> {
    public final Consumer<? super Disposable> onSubscribe;
    public final Action onDispose;

    public DoOnLifecycleObservable(Observable<T> source,
                                   Consumer<? super Disposable> onSubscribe, Action onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        upstream.subscribe(new DisposableLambdaObserver<>(observer, onSubscribe, onDispose));
    }
}
