/*
 * One shared instance, EMPTY, serves as the empty source; as a ScalarCallable its call returns
 * null, which RxJava operators read as an empty source.
 */
package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;

import io.reactivex.Flowable;

import io.reactivex.internal.fuseable.ScalarCallable;

import org.reactivestreams.Subscriber;

/**
 * Flowable that completes at once without emitting any item.
 */
public final class EmptyFlowable extends Flowable<Object> implements ScalarCallable<Object> {
    public static final Flowable<Object> EMPTY = new EmptyFlowable();

    @Override
    public void subscribeActual(Subscriber<? super Object> s) {
        // Sends onSubscribe with an empty subscription and then onComplete, without waiting for a
        // request.
        EmptySubscription.complete(s);
    }

    @Override
    public Object call() {
        return null;
    }
}
