/*
 * Generic check of whether two lists count as the same.
 */
package com.bytedance.android.livesdk.feed;

import java.util.List;

public interface IListDiff<T> {
    boolean isSame(List<T> current, List<T> target);
}
