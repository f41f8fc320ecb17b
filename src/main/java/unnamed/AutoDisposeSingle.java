/*
 * Re-delivers a Single's outcome on a given Scheduler: subscribeActual wraps each downstream
 * observer, and the wrapper stores the success value or error, then schedules itself as a Runnable
 * so run hands the result to the downstream observer from the scheduler. The wrapper's own atomic
 * reference holds first the upstream Disposable and then the scheduled task, and dispose cancels
 * whichever one is current.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class AutoDisposeSingle<T> extends Single<T> {
  public final SingleSource<T> source;
  public final Scheduler scheduler;

  public AutoDisposeSingle(SingleSource<T> source, Scheduler scheduler) {
    this.source = source;
    this.scheduler = scheduler;
  }

  @Override
  public void subscribeActual(SingleObserver<? super T> observer) {
    source.subscribe(new AutoDisposeSingleObserver<>(observer, scheduler));
  }

  /**
   * The AtomicReference is the one disposable slot shared by onSubscribe, onSuccess, onError and
   * dispose.
   */
  public static final class AutoDisposeSingleObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
    private static final long serialVersionUID = 3528003840217436037L;
    public final SingleObserver<? super T> downstream;
    public final Scheduler mapper;
    public T value;
    public Throwable error;

    public AutoDisposeSingleObserver(SingleObserver<? super T> downstream, Scheduler mapper) {
      this.downstream = downstream;
      this.mapper = mapper;
    }

    @Override
    public void dispose() {
      DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
      return DisposableHelper.isDisposed(this.get());
    }

    @Override
    public void onError(Throwable e) {
      error = e;
      // replace swaps in the scheduled task without disposing the upstream one; if dispose already
      // ran, DisposableHelper disposes the new task instead, so nothing is delivered.
      DisposableHelper.replace(this, mapper.scheduleDirect(this));
    }

    @Override
    public void onSubscribe(Disposable d) {
      // setOnce accepts only the first Disposable; a later one is disposed and not forwarded
      // downstream.
      if (DisposableHelper.setOnce(this, d)) {
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onSuccess(T t) {
      value = t;
      DisposableHelper.replace(this, mapper.scheduleDirect(this));
    }

    @Override
    public void run() {
      Throwable ex = error;
      // The error is checked first, so value is read only when no error was stored.
      if (ex != null) {
        downstream.onError(ex);
      } else {
        downstream.onSuccess(value);
      }
    }
  }
}
