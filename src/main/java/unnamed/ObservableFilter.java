/*
 * Observable operator that passes on only the items for which the predicate returns true. In
 * normal mode onNext tests each item and forwards matches; in fused mode onNext only signals
 * availability and poll pulls from the upstream queue, skipping items that fail the predicate.
 */
package unnamed;

import io.reactivex.internal.observers.BasicFuseableObserver;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;

public final class ObservableFilter<T> extends UpstreamWrapperObservable<T, T> {
    public final Predicate<? super T> predicate;

    public ObservableFilter(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.upstream.subscribe(new FilterObserver<>(observer, this.predicate));
    }

    public static final class FilterObserver<T> extends BasicFuseableObserver<T, T> {
        public final Predicate<? super T> predicate;

        public FilterObserver(Observer<? super T> observer, Predicate<? super T> predicate) {
            super(observer);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            if (this.sourceMode == 0) {
                boolean passed;
                try {
                    // A throwing predicate ends the stream through fail, which disposes the
                    // upstream and sends the error downstream.
                    passed = this.predicate.test(t);
                } catch (Throwable th) {
                    fail(th);
                    return;
                }
                if (passed) {
                    this.downstream.onNext(t);
                }
            } else {
                // In fused mode the value is not passed; the null tells the downstream to call
                // poll.
                this.downstream.onNext(null);
            }
        }

        @Override
        public int requestFusion(int mode) {
            // Declines fusion when a thread boundary is requested, so the predicate stays on the
            // upstream's thread.
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public T poll() throws Exception {
            Object item;
            // Loops until an item passes or the queue is empty; null means no item now, and a
            // throwing predicate propagates out of poll.
            do {
                item = this.qd.poll();
            } while (item != null && !this.predicate.test((T) item));
            return (T) item;
        }
    }
}
