package unnamed;

import java.util.List;

/**
 * Deprecated. Converts between long[] and List<Long> by delegating to LongArrays.
 */
@Deprecated
public final class LongArrayConverter {

    public static List<Long> asLongList(long[] value) {
        return LongArrays.asList(value);
    }

    public static long[] toLongArray(List<Long> value) {
        return LongArrays.toArray(value);
    }
}
