/*
 * Mirrors the subscribe, subscribeWith and test overloads of an RxJava Single, so subscriptions
 * pass through a wrapper. The BiConsumer form receives either the value or the error, with the
 * other argument null, as Single.subscribe does.
 */
package com.bytedance.android.live.core.rxutils.autodispose;

import io.reactivex.observers.TestObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;


public interface SingleSubscribeProxy<T> {
    Disposable subscribe();

    Disposable subscribe(BiConsumer<? super T, ? super Throwable> biConsumer);

    Disposable subscribe(Consumer<? super T> onSuccess);

    Disposable subscribe(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError);

    void subscribe(SingleObserver<? super T> singleObserver);

    <E extends SingleObserver<? super T>> E subscribeWith(E observer);

    TestObserver<T> test();

    TestObserver<T> test(boolean dispose);
}
