/*
 * Converts a time string to milliseconds, accepting either a percentage of a total length or an
 * hours:minutes:seconds form with optional milliseconds. It returns -1 for empty, unrecognized or
 * failing input. parseTimeOrPercent picks the format from which characters appear, then delegates
 * to parseHmsWithMillis or parseHms; parse errors are logged and turned into -1.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.List;

import kotlin.text.StringsKt;

public final class TimeParser {
    public static final TimeParser instance = new TimeParser();

    /**
     * Parses either a percentage of the given total length ("50%") or a time
     * in "hh:mm:ss.mmm" / "hh:mm:ss" form into milliseconds; -1 if it cannot be parsed.
     */
    public final long parseTimeOrPercent(String timeStr, long videoTotalLength) {
        if (timeStr == null || timeStr.length() == 0) {
            return -1L;
        }

        try {
            // With a non-positive total this branch is skipped, so "50%" has no dot or colon and
            // yields -1.
            if (StringsKt.contains(timeStr, "%", false) &&
                    videoTotalLength > 0) {
                // "50%" parses to 0.5, so a total of 10000 gives 5000.
                Number percent = NumberFormat.getPercentInstance().parse(timeStr);
                Double hourMin = percent.doubleValue();
                if (hourMin == null) {
                    return -1L;
                }
                return (long) (videoTotalLength * hourMin);
            }

            // The dot check comes before the colon check, so "1.5" reaches parseHmsWithMillis,
            // fails for lack of minute and second parts, and is logged as -1.
            if (StringsKt.contains(timeStr, ".", false)) {
                return parseHmsWithMillis(timeStr);
            }

            if (!StringsKt.contains(timeStr, ":", false)) {
                return -1L;
            }

            return parseHms(timeStr);
        } catch (Exception ex) {
            AppHolder.AppHost.get().safeLogException(new Exception("failed to parse " + timeStr, ex));
            return -1L;
        }
    }

    // The part after the dot is added as a plain number of milliseconds.
    public final long parseHmsWithMillis(String timeStr) {
        List msStrs = StringsKt.split(timeStr, new String[]{"."}, false, 0);
        List hmsStrs = StringsKt.split((CharSequence) msStrs.get(0), new String[]{":"}, false, 0);
        int hours = Integer.parseInt((String) hmsStrs.get(0));
        int mins = Integer.parseInt((String) hmsStrs.get(1));
        int secs = Integer.parseInt((String) hmsStrs.get(2));
        int millis = Integer.parseInt((String) msStrs.get(1));
        // "01:02:03.250" gives (3600 + 120 + 3) * 1000 + 250 = 3723250.
        return (3600 * hours + 60 * mins + secs) * 1000 + millis;
    }

    public final long parseHms(String timeStr) {
        List hmsStrs = StringsKt.split(timeStr, new String[]{":"}, false, 0);
        int hours = Integer.parseInt((String) hmsStrs.get(0));
        int mins = Integer.parseInt((String) hmsStrs.get(1));
        int secs = Integer.parseInt((String) hmsStrs.get(2));

        return (hours * 3600 + mins * 60 + secs) * 1000;
    }
}
