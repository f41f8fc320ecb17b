/*
 * Maybe operator that runs callbacks at each lifecycle point of a subscription: subscribe,
 * success, error, complete, after terminate and dispose. Each subscription wraps the downstream
 * observer in DoOnLifecycleObserver, which calls the parent's callback before forwarding the
 * signal. A throwing callback turns a success or completion into an error, and a failed subscribe
 * callback disposes the upstream and sends the error downstream. After a terminal signal the
 * upstream reference becomes DISPOSED; later success or completion signals are then dropped, and
 * later errors go to the global handler.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class MaybeDoOnLifecycle<T> extends MaybeSourceOperator<T, T> {

    public final Action onAfterTerminateAction;

    public final Action onCompleteAction;

    public final Consumer<? super Disposable> onSubscribeAction;
    public final Consumer<? super Throwable> onErrorAction;
    public final Consumer<? super T> onSuccessAction;

    public final Action onDisposeAction;

    public MaybeDoOnLifecycle(MaybeSource<T> source, Consumer<? super Disposable> onSubscribeAction, Consumer<? super T> onSuccessAction,
                              Consumer<? super Throwable> onErrorAction, Action onCompleteAction, Action onAfterTerminateAction, Action onDisposeAction) {
        super(source);
        this.onSubscribeAction = onSubscribeAction;
        this.onSuccessAction = onSuccessAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
        this.onAfterTerminateAction = onAfterTerminateAction;
        this.onDisposeAction = onDisposeAction;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        // Each subscriber gets its own wrapper, so the upstream reference and terminal state are
        // per subscription, while the callbacks are shared through the parent.
        source.subscribe(new DoOnLifecycleObserver<>(observer, this));
    }

    public static final class DoOnLifecycleObserver<T> implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super T> downstream;
        public final MaybeDoOnLifecycle<T> parent;

        /**
         * Null until onSubscribe succeeds. It becomes DISPOSED after a terminal signal, a failed
         * onSubscribeAction or dispose, and each signal handler checks for that first.
         */
        public Disposable upstream;

        public DoOnLifecycleObserver(MaybeObserver<? super T> downstream, MaybeDoOnLifecycle<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable s) {
            boolean valid;
            // validate rejects a second onSubscribe when upstream is already set: it disposes the
            // new Disposable and reports the protocol error.
            valid = DisposableHelper.validate(this.upstream, s);
            if (!valid) {
                return;
            }
            try {
                parent.onSubscribeAction.accept(s);
            } catch (Throwable t) {
                // Fatal errors are rethrown. Otherwise the upstream is disposed, and the
                // downstream gets onSubscribe with an empty disposable followed by onError, so it
                // never sees this wrapper.
                Exceptions.throwIfFatal(t);
                s.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                EmptyDisposable.error(t, downstream);
                return;
            }

            // Stored before downstream.onSubscribe, so a dispose made from inside the downstream's
            // onSubscribe reaches the real upstream.
            this.upstream = s;
            this.downstream.onSubscribe(this);
        }

        @Override
        public void onError(Throwable error) {
            Disposable upstream = this.upstream;
            // An error after termination or disposal can no longer be delivered downstream, so it
            // goes to the global RxJavaPlugins handler instead of being lost.
            if (upstream == DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(error);
                return;
            }

            handleError(error);
        }

        @Override
        public void onComplete() {
            Disposable upstream = this.upstream;
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }

            // If onCompleteAction throws, the completion becomes an error through handleError and
            // onComplete is never forwarded.
            try {
                parent.onCompleteAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                handleError(ex);
                return;
            }

            // Marks the subscription terminated before signalling downstream. The after-terminate
            // action then runs only after the downstream has been told.
            this.upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();

            runAfterTerminate();
        }

        @Override
        public void onSuccess(T value) {

            Disposable upstream = this.upstream;
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }

            // A throwing onSuccessAction turns the success into an error, and the value is not
            // delivered.
            try {
                parent.onSuccessAction.accept(value);
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                handleError(t);
                return;
            }

            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onSuccess(value);

            runAfterTerminate();
        }

        @Override
        public void dispose() {

            // The dispose callback runs first. If it fails, the failure is reported globally and
            // does not stop the upstream from being disposed.
            try {
                parent.onDisposeAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }

            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        /**
         * If onErrorAction itself throws, downstream receives a CompositeException holding both the
         * original error and the new one.
         */
        public void handleError(Throwable error) {
            try {
                parent.onErrorAction.accept(error);
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                error = new CompositeException(error, t);
            }

            // Serves both upstream errors and failing success or complete callbacks. In each case
            // the downstream is told before onAfterTerminateAction runs.
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(error);

            runAfterTerminate();
        }

        public void runAfterTerminate() {
            try {
                // Failures here go to RxJavaPlugins, because the downstream has already received
                // its terminal signal.
                parent.onAfterTerminateAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }
    }
}
