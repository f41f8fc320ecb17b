/*
 * Single observer that sends its one success value or error to two consumers the caller supplies,
 * and keeps the upstream Disposable in its own AtomicReference slot. onSubscribe stores the
 * Disposable only once, and dispose and isDisposed act on that slot. A terminal event marks the
 * slot disposed before it calls the matching consumer.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.LambdaConsumerIntrospection;

import java.util.concurrent.atomic.AtomicReference;

public final class LambdaSingleObserver<T> extends AtomicReference<Disposable>
        implements SingleObserver<T>, Disposable, LambdaConsumerIntrospection {
    private static final long serialVersionUID = -7012088219455310787L;
    public final Consumer<? super Throwable> onErrorConsumer;
    public final Consumer<? super T> onSuccessConsumer;

    public LambdaSingleObserver(Consumer<? super T> onSuccessConsumer,
                                Consumer<? super Throwable> onErrorConsumer) {
        this.onSuccessConsumer = onSuccessConsumer;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean hasCustomOnError() {
        // False when the caller passed the library's placeholder for a missing error handler.
        return this.onErrorConsumer != Functions.ON_ERROR_MISSING;
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onError(Throwable t) {
        // Marked disposed first, so isDisposed already reports true inside the consumer; lazySet
        // drops the upstream reference without disposing it.
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onErrorConsumer.accept(t);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(new CompositeException(t, ex));
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onSuccessConsumer.accept(value);
        } catch (Throwable err) {
            Exceptions.throwIfFatal(err);
            RxJavaPlugins.onError(err);
        }
    }
}
