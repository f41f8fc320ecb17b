/*
 * Subscribes one Subscriber per rail; the array length must match the rail count.
 */
package com.bytedance.android.live.core.rxutils.autodispose;

import org.reactivestreams.Subscriber;

public interface ParallelFlowableSubscribeProxy<T> {
    void subscribe(Subscriber<? super T>[] subscribers);
}
