/*
 * A yes-or-no test on one value of type T.
 */
package com.bytedance.android.live.core.cache;

public interface Predicate<T> {
    boolean test(T t);
}
