/*
 * Sits between a main source and the delegate. On subscription it also subscribes to the other
 * Completable and keeps both upstreams in AtomicReferences. Ending either side disposes the other
 * side's reference. isDisposed reads only the main reference, so main events that come after it is
 * disposed are dropped.
 */
package unnamed;

import io.reactivex.CompletableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.observers.DisposableCompletableObserver;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Passes the main source's events on to the delegate until the other Completable ends. When the
 * other completes, the main source is disposed and the delegate hears nothing more; when it fails,
 * the main source is disposed and the delegate gets the error.
 */
public final class UntilCompletableObserver<T> implements Observer<T>, Disposable {
    public final AtomicReference<Disposable> mainDisposable = new AtomicReference<>();
    public final AtomicReference<Disposable> otherDisposable = new AtomicReference<>();
    public final CompletableSource other;
    public final Observer<? super T> delegate;

    public UntilCompletableObserver(CompletableSource other, Observer<? super T> delegate) {
        this.other = other;
        this.delegate = delegate;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableCompletableObserver otherObserver = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                // lazySet marks the other side as done without disposing it again. Disposing
                // mainDisposable then makes isDisposed true, and the delegate gets no onComplete.
                otherDisposable.lazySet(DisposableHelper.DISPOSED);
                DisposableHelper.dispose(mainDisposable);
            }

            @Override
            public void onError(Throwable e) {
                otherDisposable.lazySet(DisposableHelper.DISPOSED);
                UntilCompletableObserver.this.onError(e);
            }
        };
        // The main upstream is stored last. If other already ended during subscribe, the reference
        // is DISPOSED, and setOnce disposes d instead of keeping it.
        if (DisposableHelper.setOnce(otherDisposable, otherObserver)) {
            delegate.onSubscribe(this);
            other.subscribe(otherObserver);
            DisposableHelper.setOnce(mainDisposable, d);
        }
    }

    @Override
    public void onNext(T value) {
        if (!isDisposed()) {
            delegate.onNext(value);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The isDisposed check stops a second terminal event, or one arriving after other ended,
        // from reaching the delegate.
        if (!isDisposed()) {
            mainDisposable.lazySet(DisposableHelper.DISPOSED);
            DisposableHelper.dispose(otherDisposable);
            delegate.onError(e);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            mainDisposable.lazySet(DisposableHelper.DISPOSED);
            DisposableHelper.dispose(otherDisposable);
            delegate.onComplete();
        }
    }

    @Override
    public boolean isDisposed() {
        return mainDisposable.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(otherDisposable);
        DisposableHelper.dispose(mainDisposable);
    }
}
