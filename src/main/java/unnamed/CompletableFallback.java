/*
 * Moves the terminal signal of a Completable onto the given Scheduler. ResumeObserver subscribes
 * to source; on completion or error it stores any error and schedules itself, and run then emits
 * that error or the completion to downstream. The field named mapper is that Scheduler. The
 * AtomicReference first holds the upstream Disposable and later the scheduled task's, so dispose
 * cancels whichever is current.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableFallback extends Completable {

    public final CompletableSource source;

    public final Scheduler mapper;

    public CompletableFallback(CompletableSource source, Scheduler mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new ResumeObserver(observer, mapper));
    }

    public static final class ResumeObserver extends AtomicReference<Disposable>
            implements CompletableObserver, Disposable, Runnable {

        private static final long serialVersionUID = 8571289934935992137L;

        public final CompletableObserver downstream;

        public final Scheduler mapper;

        public Throwable error;

        public ResumeObserver(CompletableObserver downstream, Scheduler mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onComplete() {
            // replace swaps in the scheduled task without disposing the old upstream Disposable,
            // which has already terminated.
            DisposableHelper.replace(this, mapper.scheduleDirect(this));
        }

        @Override
        public void onError(Throwable e) {
            // The error is stored before scheduling so that run can tell an error from a
            // completion.
            error = e;
            DisposableHelper.replace(this, mapper.scheduleDirect(this));
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first Disposable, so downstream sees onSubscribe at most
            // once.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void run() {
            Throwable ex = error;
            if (ex != null) {
                error = null;
                downstream.onError(ex);
            } else {
                downstream.onComplete();
            }
        }
    }
}
