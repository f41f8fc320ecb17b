package unnamed;

import java.util.Locale;

/**
 * Time spans as text.
 */
public final class TimeFormatUtils {
    /**
     * Seconds as mm:ss, or h:mm:ss from one hour on; 75 gives "01:15".
     */
    public static String formatSeconds(long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long rest = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, rest);
    }

    /**
     * A countdown's seconds left, as formatSeconds gives them.
     */
    public static String formatCountDown(long seconds) {
        return formatSeconds(seconds);
    }
}
