/*
 * Null-tolerant emptiness checks for collections: a null collection counts as empty, so isNotEmpty
 * returns false for null.
 */
package unnamed;

import java.util.Collection;

public class CollectionUtils3 {

    public static <T> boolean isNullOrEmpty(Collection<T> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isNullOrEmpty(collection);
    }
}
