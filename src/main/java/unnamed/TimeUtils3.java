/*
 * Time helpers: a monotonic millisecond clock from nanoTime, an hours:minutes:seconds formatter
 * for millisecond durations, and a same-calendar-day check in the default time zone.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils3 {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    public static long monotonicMillis() {
        return System.nanoTime() / 1000000;
    }

    public static String formatDuration(int duration) {
        // Example: 3,725,000 ms gives "01:02:05"; hours are not capped at 24.
        int hours = duration / 3600000;
        int minutes = (duration % 3600000) / 60000;
        int seconds = (duration % 60000) / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }

    public static boolean isSameDay(long time) {
        return DATE_FORMAT.format(new Date(time)).equals(DATE_FORMAT.format(new Date()));
    }
}
