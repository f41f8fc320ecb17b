/*
 * Base class for a Completable observer that keeps its upstream Disposable in an atomic reference.
 * onSubscribe stores it once and then runs onStart. dispose swaps in the disposed marker, and
 * isDisposed checks for that marker.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableCompletableObserver implements CompletableObserver, Disposable {
    public final AtomicReference<Disposable> disposableRef = new AtomicReference<>();

    public DisposableCompletableObserver() {
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.disposableRef);
    }

    public void onStart() {
    }

    @Override
    public final boolean isDisposed() {
        return this.disposableRef.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // onStart runs only when setOnce accepts this Disposable, so a repeated onSubscribe does
        // not run it again.
        if (EndConsumerHelper.setOnce(this.disposableRef, d, this.getClass())) {
            this.onStart();
        }

    }
}
