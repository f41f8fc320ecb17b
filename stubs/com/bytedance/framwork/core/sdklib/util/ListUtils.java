// Stand-in for the SDK monitor library's list helper (the maker's monitor SDK, not served).
package com.bytedance.framwork.core.sdklib.util;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** Whether the list is null or empty. */
    public static boolean a(List<?> list) {
        return list == null || list.isEmpty();
    }
}
