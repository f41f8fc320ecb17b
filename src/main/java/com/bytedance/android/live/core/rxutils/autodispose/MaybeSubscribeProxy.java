/*
 * Mirrors the subscribe, subscribeWith and test overloads of an RxJava Maybe, so subscriptions go
 * through a wrapper. The three-callback form adds onComplete, which runs when the Maybe ends
 * without a value, and test(true) cancels the TestObserver at once.
 */
package com.bytedance.android.live.core.rxutils.autodispose;

import io.reactivex.observers.TestObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;


public interface MaybeSubscribeProxy<T> {
    Disposable subscribe();

    Disposable subscribe(Consumer<? super T> onSuccess);

    Disposable subscribe(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError);

    Disposable subscribe(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError, Action onComplete);

    void subscribe(MaybeObserver<? super T> maybeObserver);

    <E extends MaybeObserver<? super T>> E subscribeWith(E observer);

    TestObserver<T> test();

    TestObserver<T> test(boolean cancel);
}
