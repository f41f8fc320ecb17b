/*
 * Turns a lifecycle owner or a scope into a converter that cuts a stream short. Subscriptions made
 * through the converter end when the owner is destroyed or the scope ends. bindOwner completes a
 * one-shot CompletableSubject from a lifecycle observer. bindScope waits until subscription to ask
 * the scope for its end. Both hand the cut stream to ScopedObservable, whose subscribe and test
 * variants all forward to it, so callers never reach the uncut upstream.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.android.live.core.rxutils.autodispose.AutoDisposeConverter;
import com.bytedance.android.live.core.rxutils.autodispose.ObservableSubscribeProxy;
import com.bytedance.android.live.core.rxutils.autodispose.ScopeProvider;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.CompletableSubject;

/**
 * Binds subscriptions to a lifecycle: they end when the owner is destroyed.
 */
public final class AutoDisposeUtils {

    public static <T> AutoDisposeConverter<T> bindOwner(LifecycleOwner owner) {
        CompletableSubject destroyed = CompletableSubject.create();
        // A lifecycle that is already destroyed sends no further ON_DESTROY, so the subject is
        // completed at once and streams bound to it end as soon as they are subscribed.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            destroyed.onComplete();
        } else {
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself first, so the lifecycle stops holding it;
                        // completing an already completed subject would change nothing.
                        source.getLifecycle().removeObserver(this);
                        destroyed.onComplete();
                    }
                }
            });
        }
        // Every stream converted by this converter waits on the same subject, and
        // CompletableSubject replays its completion to late subscribers, so a subscription made
        // after destruction ends straight away.
        return upstream -> new ScopedObservable<>(upstream.takeUntil(destroyed.toObservable()));
    }

    /**
     * Runs the stream through the transformer (its threads) and ends it when the scope ends.
     */
    @SuppressWarnings("unchecked")
    public static <T> AutoDisposeConverter<T> bindScope(ScopeProvider scope, SchedulersTransformer transformer) {
        // defer makes each subscription call requestScope afresh instead of calling it once when
        // binding, and wrap adapts the returned source to a Completable.
        Completable end = Completable.defer(() -> Completable.wrap(scope.requestScope()));
        // compose comes before takeUntil, so the transformer's threads apply to the stream that
        // the scope cuts; the raw transformer is cast to the element type unchecked.
        return upstream -> new ScopedObservable<>(upstream.compose((SchedulersTransformer<T>) transformer).takeUntil(end.toObservable()));
    }

    private static final class ScopedObservable<T> implements ObservableSubscribeProxy<T> {
        private final Observable<T> scoped;

        ScopedObservable(Observable<T> scoped) {
            this.scoped = scoped;
        }

        @Override
        public Disposable subscribe() {
            return scoped.subscribe();
        }

        @Override
        public Disposable subscribe(Consumer<? super T> onNext) {
            return scoped.subscribe(onNext);
        }

        @Override
        public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
            return scoped.subscribe(onNext, onError);
        }

        @Override
        public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
            return scoped.subscribe(onNext, onError, onComplete);
        }

        @Override
        public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super Disposable> onSubscribe) {
            return scoped.subscribe(onNext, onError, onComplete, onSubscribe);
        }

        @Override
        public void subscribe(Observer<? super T> observer) {
            scoped.subscribe(observer);
        }

        @Override
        public <E extends Observer<? super T>> E subscribeWith(E observer) {
            return scoped.subscribeWith(observer);
        }

        @Override
        public TestObserver<T> test() {
            return scoped.test();
        }

        @Override
        public TestObserver<T> test(boolean dispose) {
            return scoped.test(dispose);
        }
    }
}
