/*
 * Callback given the notifying AppObservable and a value of type T on each update.
 */
package com.ss.android.ugc.aweme.base.util;

import unnamed.AppObservable;

public interface AppObserver<T> {
    void update(AppObservable observable, T t);
}
