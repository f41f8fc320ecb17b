package com.bytedance.android.livesdk.pluggableinterface;

import unnamed.RxObservable;

/**
 * Wraps an observable and returns one with the same element type T.
 */
public interface IObservableService {
    <T> RxObservable<T> share(RxObservable<T> rxObservable);
}
