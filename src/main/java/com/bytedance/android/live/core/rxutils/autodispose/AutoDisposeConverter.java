package com.bytedance.android.live.core.rxutils.autodispose;

import io.reactivex.ObservableConverter;

/**
 * Turns an Observable into a subscribe proxy whose subscriptions end with a scope.
 */
public interface AutoDisposeConverter<T> extends ObservableConverter<T, ObservableSubscribeProxy<T>> {
}
