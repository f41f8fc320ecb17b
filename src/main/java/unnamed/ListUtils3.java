/*
 * Null-safe emptiness checks for lists, where null counts as empty.
 */
package unnamed;

import java.util.List;

public class ListUtils3 {
    public static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(List<?> list) {
        return !isNullOrEmpty(list);
    }
}
