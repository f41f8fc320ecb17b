/*
 * Declares a minimal object pool contract in which acquire may return null and release reports
 * whether it succeeded.
 */
package com.bytedance.platform.settingsx.api.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Pools {
public interface Pool<T> {
    @Nullable
    T acquire();

    boolean release(@NonNull T t);
}
}
