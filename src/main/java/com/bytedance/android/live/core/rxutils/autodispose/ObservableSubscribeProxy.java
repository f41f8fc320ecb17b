/*
 * Mirrors the subscribe, subscribeWith and test overloads of an RxJava Observable, so
 * subscriptions go through a wrapper instead of the source. The lambda forms return a Disposable
 * the caller uses to stop the stream.
 */
package com.bytedance.android.live.core.rxutils.autodispose;

import io.reactivex.observers.TestObserver;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;


public interface ObservableSubscribeProxy<T> {
    Disposable subscribe();

    Disposable subscribe(Consumer<? super T> onNext);

    Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError);

    Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete);

    /**
     * The fullest lambda form: onSubscribe receives the Disposable before any item arrives, as in
     * Observable.subscribe.
     */
    Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super Disposable> onSubscribe);

    void subscribe(Observer<? super T> observer);

    <E extends Observer<? super T>> E subscribeWith(E observer);

    TestObserver<T> test();

    /**
     * Passing true disposes the TestObserver right after subscribing.
     */
    TestObserver<T> test(boolean dispose);
}
