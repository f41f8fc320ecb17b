/*
 * Subscribes to a source Completable on a scheduler thread rather than the caller's, and passes
 * completion and errors straight to the downstream observer. Subscribing first hands downstream a
 * ScheduledCompletableObserver, then schedules it; when it runs, it subscribes the source with
 * itself as observer. It holds two disposables: the source's own in its atomic reference, and the
 * scheduled task.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class DelayedCompletable extends Completable {

  public final CompletableSource source;

  public final Scheduler scheduler;

  public DelayedCompletable(CompletableSource source, Scheduler scheduler) {
    this.source = source;
    this.scheduler = scheduler;
  }

  @Override public void subscribeActual(CompletableObserver observer) {
    ScheduledCompletableObserver parent = new ScheduledCompletableObserver(observer, source);

    // Downstream gets the disposable before anything is scheduled, so it can cancel even before
    // the source is subscribed.
    observer.onSubscribe(parent);

    Disposable f = scheduler.scheduleDirect(parent);

    // If the parent was already disposed, replace disposes the new scheduled task at once,
    // cancelling the pending run.
    parent.task.replace(f);
  }

  public static final class ScheduledCompletableObserver extends AtomicReference<Disposable>
      implements CompletableObserver, Disposable, Runnable {

    private static final long serialVersionUID = 7000911171163930287L;

    public final CompletableObserver downstream;

    public final CompletableSource source;

    public final SequentialDisposable task;

    public ScheduledCompletableObserver(CompletableObserver downstream, CompletableSource source) {
      this.downstream = downstream;
      this.source = source;
      this.task = new SequentialDisposable();
    }

    @Override public void dispose() {
      DisposableHelper.dispose(this);
      task.dispose();
    }

    @Override public boolean isDisposed() {
      return DisposableHelper.isDisposed(get());
    }

    @Override public void onComplete() {
      downstream.onComplete();
    }

    @Override public void onError(Throwable e) {
      downstream.onError(e);
    }

    @Override public void onSubscribe(Disposable d) {
      DisposableHelper.setOnce(this, d);
    }

    @Override public void run() {
      source.subscribe(this);
    }
  }
}
