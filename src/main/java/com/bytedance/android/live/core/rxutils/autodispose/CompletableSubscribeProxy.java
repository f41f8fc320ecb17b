/*
 * Mirrors the subscribe, subscribeWith and test overloads of an RxJava Completable, so each
 * subscription goes through a wrapper instead of the source. The lambda forms return a Disposable,
 * and test returns a TestObserver that can be cancelled up front.
 */
package com.bytedance.android.live.core.rxutils.autodispose;

import io.reactivex.observers.TestObserver;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;


public interface CompletableSubscribeProxy {
    Disposable subscribe();

    Disposable subscribe(Action onComplete);

    Disposable subscribe(Action onComplete, Consumer<? super Throwable> onError);

    void subscribe(CompletableObserver completableObserver);

    <E extends CompletableObserver> E subscribeWith(E observer);

    TestObserver<Void> test();

    TestObserver<Void> test(boolean cancel);
}
