/*
 * Observable that runs a callable once for each subscription and emits its single non-null result.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.DeferredScalarDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observable;

import io.reactivex.Observer;

import java.util.concurrent.Callable;

public final class ObservableFromCallable<T> extends Observable<T> implements Callable<T> {
 public final Callable<? extends T> callable;

 public ObservableFromCallable(Callable<? extends T> callable) {
  this.callable = callable;
 }

 @Override
 public void subscribeActual(Observer<? super T> observer) {
  DeferredScalarDisposable<T> d = new DeferredScalarDisposable<T>(observer);
  // onSubscribe comes first so the observer can dispose before the callable runs; if it does, the
  // callable is skipped.
  observer.onSubscribe(d);
  if (d.isDisposed()) {
   return;
  }
  T v;
  try {
   v = ObjectHelper.requireNonNull(callable.call(), "Callable returned null");
  } catch (Throwable e) {
   // Fatal errors are rethrown; other errors go to the observer, or to RxJavaPlugins once the
   // subscription is disposed.
   Exceptions.throwIfFatal(e);
   if (!d.isDisposed()) {
    observer.onError(e);
   } else {
    RxJavaPlugins.onError(e);
   }
   return;
  }
  // Delivers the value followed by completion, unless the subscription was disposed.
  d.complete(v);
 }

 @Override
 public T call() throws Exception {
  // Lets the value be taken synchronously, with the same null check.
  return ObjectHelper.requireNonNull(callable.call(), "The callable returned a null value");
 }
}
