/*
 * Mirrors the subscribe, subscribeWith and test overloads of an RxJava Flowable, so callers
 * subscribe through a wrapper instead of the source. The lambda forms return a Disposable, and the
 * test variants return a TestSubscriber.
 */
package com.bytedance.android.live.core.rxutils.autodispose;

import io.reactivex.subscribers.TestSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;


public interface FlowableSubscribeProxy<T> {
    Disposable subscribe();

    Disposable subscribe(Consumer<? super T> onNext);

    Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError);

    Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete);

    /**
     * The fullest lambda form: onSubscribe receives the Subscription, through which the caller
     * controls how many items are requested.
     */
    Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super Subscription> onSubscribe);

    void subscribe(Subscriber<? super T> subscriber);

    <E extends Subscriber<? super T>> E subscribeWith(E subscriber);

    TestSubscriber<T> test();

    /**
     * initialRequest is how many items the test subscriber requests upstream at the start, as in
     * Flowable.test.
     */
    TestSubscriber<T> test(long initialRequest);

    TestSubscriber<T> test(long initialRequest, boolean cancel);
}
