// Stand-in for the APM SDK's list helper.
package com.bytedance.apm.util;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** Whether the list is null or empty. */
    public static boolean b(List<?> list) {
        return list == null || list.isEmpty();
    }
}
