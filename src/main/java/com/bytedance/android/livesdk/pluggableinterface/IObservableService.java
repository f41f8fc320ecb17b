/*
 * Takes an RxJava Observable and returns one of the same element type.
 */
package com.bytedance.android.livesdk.pluggableinterface;

import io.reactivex.Observable;

public interface IObservableService {
    <T> Observable<T> share(Observable<T> rxObservable);
}
