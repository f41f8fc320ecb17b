/*
 * Wraps a SingleSource so that an error becomes a success value. subscribeActual subscribes the
 * source with a ReturnObserver, which passes subscription and success straight through and, on
 * error, substitutes either the mapper's result or the fixed fallback value.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

/**
 * 遇到错误时使用结果替代
 *
 * @param <T> 类型
 */
public final class SingleOnErrorReturn<T> extends Single<T> {

    public final SingleSource<? extends T> source;
    /**
     * When errorMapper is non-null it takes precedence and fallbackValue is ignored.
     */
    public final Function<? super Throwable, ? extends T> errorMapper;
    public final T fallbackValue;

    public SingleOnErrorReturn(
        SingleSource<? extends T> source,
        Function<? super Throwable, ? extends T> errorMapper,
        T fallbackValue) {
        this.source = source;
        this.errorMapper = errorMapper;
        this.fallbackValue = fallbackValue;
    }

    @Override
    public void subscribeActual(final SingleObserver<? super T> observer) {
        source.subscribe(new ReturnObserver(observer));
    }

    public final class ReturnObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public ReturnObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable ex) {
            Function<? super Throwable, ? extends T> errorMapper = SingleOnErrorReturn.this.errorMapper;

            T v;
            if (errorMapper != null) {
                try {
                    // If the mapper itself throws, fatal errors are rethrown by throwIfFatal and
                    // others are reported downstream together with the original error as a
                    // CompositeException.
                    v = errorMapper.apply(ex);
                } catch (Throwable ex1) {
                    Exceptions.throwIfFatal(ex1);
                    downstream.onError(new CompositeException(ex, ex1));
                    return;
                }
            } else {
                v = fallbackValue;
            }

            // A null replacement, from the mapper or a null fallback, is reported as a
            // NullPointerException whose cause is the original error, since a Single may not emit
            // null.
            if (v == null) {
                NullPointerException npe = new NullPointerException("Value supplied was null");
                npe.initCause(ex);
                downstream.onError(npe);
                return;
            }

            downstream.onSuccess(v);
        }
    }
}
