/*
 * Gives one object that can be passed to compose on each RxJava 2 type, because it implements
 * every type-preserving transformer interface at once.
 */
package com.bytedance.android.live.core.rxutils;

import io.reactivex.CompletableTransformer;
import io.reactivex.FlowableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;

public interface CommonTransformer<T> extends ObservableTransformer<T, T>, SingleTransformer<T, T>, MaybeTransformer<T, T>, FlowableTransformer<T, T>, CompletableTransformer {
}
