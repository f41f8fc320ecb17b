/*
 * Maybe operator that lets the upstream source run as usual but re-emits its terminal signal
 * (success, error or completion) as a task on the given scheduler. The inner observer stands
 * between the source and the downstream observer and passes the signal across threads through its
 * value and error fields.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class MaybeObserveOn<T> extends MaybeSourceOperator<T, T> {

    public final Scheduler scheduler;

    public MaybeObserveOn(MaybeSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new ObserveOnMaybeObserver<T>(observer, scheduler));
    }

    /**
     * The AtomicReference first holds the upstream Disposable and later the scheduled task's
     * Disposable. Disposing therefore cancels whichever stage is current.
     */
    public static final class ObserveOnMaybeObserver<T> extends AtomicReference<Disposable>
            implements MaybeObserver<T>, Disposable, Runnable {

        private static final long serialVersionUID = 8571289934935992137L;

        public final MaybeObserver<? super T> downstream;

        public final Scheduler scheduler;

        public T value;
        public Throwable error;

        public ObserveOnMaybeObserver(MaybeObserver<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // setOnce accepts only the first Disposable. Downstream receives this wrapper rather
            // than the upstream one, so its dispose also reaches a pending scheduled delivery.
            if (DisposableHelper.setOnce(this, disposable)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            this.value = value;
            // replace swaps in the scheduled task without disposing the old upstream Disposable,
            // which has already finished by the time it signals success.
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onError(Throwable e) {
            this.error = e;
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onComplete() {
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        /**
         * Error is checked first, then value. Because a Maybe never emits null, a null value means
         * completion. Fields are cleared before delivery so the observer does not keep the payload
         * alive.
         */
        @Override
        public void run() {
            Throwable e = error;
            if (e != null) {
                error = null;
                downstream.onError(e);
                return;
            }
            T v = value;
            if (v != null) {
                value = null;
                downstream.onSuccess(v);
                return;
            }
            downstream.onComplete();
        }
    }
}
