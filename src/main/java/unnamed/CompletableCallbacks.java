/*
 * Wraps a completable source so user callbacks run around its subscription, completion, error and
 * disposal. Each subscriber gets its own CallbackObserver, which sits between the source and the
 * downstream observer and fires the matching callbacks before passing each signal on. The upstream
 * field doubles as a terminal flag: once a failed subscribe callback sets it to DISPOSED, later
 * completion is dropped and later errors go to the global RxJava error handler. Errors from
 * callbacks that run after the downstream has already terminated cannot reach it, so they go to
 * that handler as well.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class CompletableCallbacks extends Completable {

    public final CompletableSource source;

    public final Consumer<? super Disposable> onSubscribeConsumer;

    public final Consumer<? super Throwable> onErrorConsumer;

    public final Action onCompleteAction;

    public final Action onTerminateAction;

    public final Action onAfterTerminateAction;

    public final Action onDisposeAction;

    @Override
    public void subscribeActual(CompletableObserver observer) {
        // A new wrapper is made for every subscription, so upstream state is never shared between
        // subscribers.
        this.source.subscribe(new CallbackObserver(observer));
    }

    public final class CallbackObserver implements CompletableObserver, Disposable {

        public final CompletableObserver downstream;

        public Disposable upstream;

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            try {
                CompletableCallbacks.this.onSubscribeConsumer.accept(disposable);
            } catch (Throwable error) {
                // A failing subscribe callback cancels the source and ends the downstream at once;
                // EmptyDisposable.error hands it a no-op disposable before the error, so the
                // downstream still sees onSubscribe first.
                Exceptions.throwIfFatal(error);
                disposable.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                EmptyDisposable.error(error, this.downstream);
                return;
            }
            // validate rejects a second onSubscribe by disposing the new disposable, so the
            // downstream is subscribed only once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            if (this.upstream == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                CompletableCallbacks.this.onCompleteAction.run();
                CompletableCallbacks.this.onTerminateAction.run();
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                this.downstream.onError(error);
                return;
            }
            this.downstream.onComplete();
            runAfterTerminate();
        }

        public void runAfterTerminate() {
            try {
                CompletableCallbacks.this.onAfterTerminateAction.run();
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                RxJavaPlugins.onError(error);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (this.upstream == DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(error);
                return;
            }
            try {
                CompletableCallbacks.this.onErrorConsumer.accept(error);
                CompletableCallbacks.this.onTerminateAction.run();
            } catch (Throwable callbackError) {
                Exceptions.throwIfFatal(callbackError);
                // Both errors reach the downstream: a source IOException plus a throwing error
                // consumer become one CompositeException holding both.
                error = new CompositeException(error, callbackError);
            }
            this.downstream.onError(error);
            // This runs after the downstream signal, so a failure here can only go to
            // RxJavaPlugins.
            runAfterTerminate();
        }

        public CallbackObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            try {
                CompletableCallbacks.this.onDisposeAction.run();
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                RxJavaPlugins.onError(error);
            }
            // The source is disposed even when onDispose throws, because that error is caught
            // above.
            this.upstream.dispose();
        }
    }

    public CompletableCallbacks(CompletableSource source, Consumer<? super Disposable> onSubscribeConsumer, Consumer<? super Throwable> onErrorConsumer, Action onCompleteAction, Action onTerminateAction, Action onAfterTerminateAction, Action onDisposeAction) {
        this.source = source;
        this.onSubscribeConsumer = onSubscribeConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onTerminateAction = onTerminateAction;
        this.onAfterTerminateAction = onAfterTerminateAction;
        this.onDisposeAction = onDisposeAction;
    }
}
