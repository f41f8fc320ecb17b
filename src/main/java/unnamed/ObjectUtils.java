/*
 * Null-tolerant equality and varargs hashing helpers. isEqual treats two nulls as equal, and hash
 * delegates to Arrays.hashCode.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectUtils extends ObjectUtilsBase {
    public static boolean isEqual(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    public static int hash(Object... objects) {
        return Arrays.hashCode(objects);
    }
}
