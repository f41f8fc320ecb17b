/*
 * Wraps an upstream ObservableSource so that side-effect callbacks run on each item, error and
 * completion before the signal reaches the downstream Observer. subscribeActual wraps every
 * subscriber in its own DoOnEachObserver, which hands itself downstream as the Disposable so that
 * disposal reaches the upstream. A done flag keeps downstream to at most one terminal event, and
 * onAfterTerminate runs only after that event has been delivered.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class ObservableDoOnEach<T> extends UpstreamWrapperObservable<T, T> {
   public final Consumer<? super T> onNext;
   public final Consumer<? super Throwable> onError;
   public final Action onComplete;
   public final Action onAfterTerminate;

   public ObservableDoOnEach(ObservableSource<T> source, Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate) {
      super(source);
      this.onNext = onNext;
      this.onError = onError;
      this.onComplete = onComplete;
      this.onAfterTerminate = onAfterTerminate;
   }

   @Override
   public void subscribeActual(Observer<? super T> observer) {
      this.upstream.subscribe(new DoOnEachObserver<T>(observer, this.onNext, this.onError, this.onComplete, this.onAfterTerminate));
   }

   public static final class DoOnEachObserver<T> implements Observer<T>, Disposable {
      public Disposable upstream2;
      public final Observer<? super T> downstream;
      public final Consumer<? super T> onNext;
      public final Consumer<? super Throwable> onError;
      public final Action onComplete;
      public final Action onAfterTerminate;
      /**
       * Set once a terminal event is handled; after that items are dropped, a later error goes to
       * RxJavaPlugins and a later completion is ignored.
       */
      public boolean done;

      public DoOnEachObserver(Observer<? super T> actual, Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate) {
         this.downstream = actual;
         this.onNext = onNext;
         this.onError = onError;
         this.onComplete = onComplete;
         this.onAfterTerminate = onAfterTerminate;
      }

      @Override
      public void onSubscribe(Disposable s) {
         // Only the first Disposable is accepted; DisposableHelper.validate rejects a second one.
         if (DisposableHelper.validate(this.upstream2, s)) {
            this.upstream2 = s;
            this.downstream.onSubscribe(this);
         }

      }

      @Override
      public void onNext(T t) {
         if (!this.done) {
            try {
               // The callback runs before forwarding; if it throws, upstream is disposed and the
               // error goes through this.onError, so the item is never forwarded and the error
               // callbacks still run.
               this.onNext.accept(t);
            } catch (Throwable ex) {
               Exceptions.throwIfFatal(ex);
               this.upstream2.dispose();
               this.onError(ex);
               return;
            }

            this.downstream.onNext(t);
         }
      }

      @Override
      public void onError(Throwable t) {
         if (this.done) {
            RxJavaPlugins.onError(t);
         } else {
            this.done = true;
            Throwable error = t;

            try {
               this.onError.accept(t);
            } catch (Throwable callbackError) {
               Exceptions.throwIfFatal(callbackError);
               // When the error callback itself fails, downstream gets a CompositeException
               // holding the original error first, then the callback's.
               error = new CompositeException(new Throwable[]{t, callbackError});
            }

            this.downstream.onError(error);

            try {
               this.onAfterTerminate.run();
            } catch (Throwable ex) {
               Exceptions.throwIfFatal(ex);
               // Downstream has already terminated, so this failure can only go to RxJavaPlugins.
               RxJavaPlugins.onError(ex);
            }

         }
      }

      @Override
      public void onComplete() {
         if (!this.done) {
            try {
               this.onComplete.run();
            } catch (Throwable ex) {
               Exceptions.throwIfFatal(ex);
               // done is still false here, so this.onError accepts the callback's failure and
               // downstream sees an error instead of completion.
               this.onError(ex);
               return;
            }

            this.done = true;
            this.downstream.onComplete();

            try {
               this.onAfterTerminate.run();
            } catch (Throwable ex) {
               Exceptions.throwIfFatal(ex);
               RxJavaPlugins.onError(ex);
            }

         }
      }

      @Override
      public void dispose() {
         // Both dispose and isDisposed delegate to upstream2, which is set only in onSubscribe, so
         // they must not be called before it.
         this.upstream2.dispose();
      }

      @Override
      public boolean isDisposed() {
         return this.upstream2.isDisposed();
      }
   }
}
