package unnamed;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** Whether the list is null or empty. */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
