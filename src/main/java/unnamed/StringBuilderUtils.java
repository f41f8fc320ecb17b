/*
 * Rejects negative counts, then sizes a StringBuilder at eight chars each, capped at 2^30.
 */
package unnamed;

public final class StringBuilderUtils {
    public static StringBuilder newStringBuilder(int capcity) {
        CollectionPreconditions.checkNonnegative(capcity, "size");
        return new StringBuilder((int) Math.min(capcity * 8L, 1073741824L));
    }
}
