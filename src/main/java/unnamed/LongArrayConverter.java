package unnamed;

import com.google.common.primitives.Longs;

import java.util.List;

/**
 * Deprecated. Converts between long[] and List<Long> by delegating to Longs.
 */
@Deprecated
public final class LongArrayConverter {

    public static List<Long> asLongList(long[] value) {
        return Longs.asList(value);
    }

    public static long[] toLongArray(List<Long> value) {
        return Longs.toArray(value);
    }
}
