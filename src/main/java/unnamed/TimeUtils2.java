package unnamed;

/**
 * Reads a time kept as a string of a number, or the fallback when it is none.
 */
public final class TimeUtils2 {
    public static long parseTime(String time, long fallback) {
        if (time == null) {
            return fallback;
        }
        try {
            return Long.parseLong(time.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
