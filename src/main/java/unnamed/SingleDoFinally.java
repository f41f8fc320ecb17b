/*
 * Wraps a Single so that an Action runs at most once, after the source signals success or error or
 * when the subscriber disposes. subscribeActual wraps each observer in a DoFinallyObserver, which
 * holds the pending action as its atomic value and sits between source and downstream as both
 * observer and Disposable.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleDoFinally<T> extends Single<T> {
      public final SingleSource<T> source;

      public final Action onFinally;

      public SingleDoFinally(SingleSource<T> source, Action onFinally) {
            this.source = source;
            this.onFinally = onFinally;
      }

      @Override
      public void subscribeActual(SingleObserver<? super T> observer) {
            source.subscribe(new DoFinallyObserver<T>(observer, onFinally));
      }

      public static final class DoFinallyObserver<T> extends AtomicReference<Action> implements SingleObserver<T>, Disposable {

            private static final long serialVersionUID = -8583764624474935784L;

            public final SingleObserver<? super T> downstream;

            public Disposable upstream;

            public DoFinallyObserver(SingleObserver<? super T> observer, Action onFinally) {
                  this.downstream = observer;
                  this.lazySet(onFinally);
            }

            @Override
            public void dispose() {
                  // Swapping in null lets only the first of success, error or dispose run the
                  // action and dispose upstream; later calls find null and do nothing.
                  Action a = getAndSet(null);
                  if (a != null) {
                        try {
                              a.run();
                        } catch (Throwable ex) {
                              Exceptions.throwIfFatal(ex);
                              // A non-fatal failure of the action goes to the global error
                              // handler, since the downstream has already terminated or been
                              // disposed.
                              RxJavaPlugins.onError(ex);
                        }

                        upstream.dispose();
                  }
            }

            @Override
            public boolean isDisposed() {
                  return upstream.isDisposed();
            }

            @Override
            public void onError(Throwable e) {
                  // Downstream is signalled first, so the action runs after the terminal event is
                  // delivered.
                  downstream.onError(e);
                  dispose();
            }

            @Override
            public void onSubscribe(Disposable d) {
                  // validate rejects a second onSubscribe while upstream is already set.
                  if (DisposableHelper.validate(upstream, d)) {
                        upstream = d;
                        downstream.onSubscribe(this);
                  }
            }

            @Override
            public void onSuccess(T value) {
                  downstream.onSuccess(value);
                  dispose();
            }
      }
}
