/*
 * Unboxes nullable Integer, Long and Boolean values, returning the given default on null. The
 * $default variants follow Kotlin's default-argument convention: bit 0 of mask set means the
 * caller omitted defaultValue, so 0, 0L or false is used, and marker is ignored.
 */
package unnamed;

public final class NullableDefaultsKt {
    public static final int unboxIntOrDefault(Integer boxedInt, int defaultValue) {
        return boxedInt != null ? boxedInt.intValue() : defaultValue;
    }

    public static final long unboxLongOrDefault(Long boxedLong, long defaultValue) {
        return boxedLong != null ? boxedLong.longValue() : defaultValue;
    }

    public static final boolean unboxBooleanOrDefault(Boolean boxedBoolean, boolean defaultValue) {
        return boxedBoolean != null ? boxedBoolean.booleanValue() : defaultValue;
    }

    public static int unboxIntOrDefault$default(Integer boxedInt, int defaultValue, int mask, Object marker) {
        // For example, (null, 7, 1, null) returns 0 while mask 0 returns 7; a non-null boxedInt
        // wins either way.
        if ((mask & 1) != 0) {
            defaultValue = 0;
        }

        return unboxIntOrDefault(boxedInt, defaultValue);
    }

    public static long unboxLongOrDefault$default(Long boxedLong, long defaultValue, int mask, Object marker) {
        if ((mask & 1) != 0) {
            defaultValue = 0L;
        }

        return unboxLongOrDefault(boxedLong, defaultValue);
    }

    public static boolean unboxBooleanOrDefault$default(Boolean boxedBoolean, boolean defaultValue, int mask, Object marker) {
        if ((mask & 1) != 0) {
            defaultValue = false;
        }

        return unboxBooleanOrDefault(boxedBoolean, defaultValue);
    }
}
