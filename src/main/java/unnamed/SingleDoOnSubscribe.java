/*
 * RxJava 2 Single operator that runs a callback on the upstream Disposable before the downstream
 * observer sees it. Each subscription wraps the downstream observer in a DoOnSubscribeObserver. If
 * the callback throws, the upstream is disposed and the downstream gets an empty disposable
 * followed by the error. The done flag then drops any later success, and any later error goes to
 * the global handler.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SingleDoOnSubscribe<T> extends Single<T> {
    public final Consumer<? super Disposable> onSubscribeAction;
    public final SingleSource<T> source;

    public SingleDoOnSubscribe(SingleSource<T> source, Consumer<? super Disposable> onSubscribeAction) {
        this.source = source;
        this.onSubscribeAction = onSubscribeAction;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        this.source.subscribe(new DoOnSubscribeObserver<>(observer, this.onSubscribeAction));
    }

    public static final class DoOnSubscribeObserver<T> implements SingleObserver<T> {
        /**
         * Set only when the onSubscribe callback has failed and the downstream has already been
         * terminated.
         */
        public boolean done;
        public final SingleObserver<? super T> downstream;
        public final Consumer<? super Disposable> onSubscribeAction;

        public DoOnSubscribeObserver(SingleObserver<? super T> actual, Consumer<? super Disposable> onSubscribe) {
            this.downstream = actual;
            this.onSubscribeAction = onSubscribe;
        }

        @Override // io.reactivex.SingleObserver
        public void onSubscribe(Disposable d) {
            try {
                this.onSubscribeAction.accept(d);
            } catch (Throwable ex) {
                // Fatal errors are rethrown here instead of being delivered as onError.
                Exceptions.throwIfFatal(ex);
                // Set before dispose so that any signal arriving during or after disposal is
                // ignored.
                this.done = true;
                d.dispose();
                // Calls onSubscribe with EmptyDisposable.INSTANCE and then onError, so the
                // downstream still gets exactly one onSubscribe before its terminal event.
                EmptyDisposable.error(ex, this.downstream);
                return;
            }
            this.downstream.onSubscribe(d);
        }

        @Override // io.reactivex.SingleObserver
        public void onSuccess(T value) {
            if (!this.done) {
                this.downstream.onSuccess(value);
            }
        }

        @Override // io.reactivex.SingleObserver
        public void onError(Throwable e) {
            if (this.done) {
                // The downstream has already received an error, so a second one goes to the plugin
                // handler rather than being lost.
                RxJavaPlugins.onError(e);
            } else {
                this.downstream.onError(e);
            }
        }
    }
}
