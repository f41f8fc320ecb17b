/*
 * Formats a count as a short label with a K, M or B suffix and one decimal place; a negative count
 * yields an empty string.
 */
package unnamed;

import java.util.Locale;

public final class NumberFormatUtils {
    // 对数量进行格式化
    public static String formatCount(long inputCount) {
        String number = "";
        if (inputCount < 0) {
            return "";
        } else if (inputCount < 1000) { // 0-999
            number = String.valueOf(inputCount);
        } else if (inputCount < 1_000_000) { // 1.0K-999.9K
            float count = 0f;
            // Integer division drops digits before the float step, so values are truncated, not
            // rounded: 1549 / 100 = 15, then / 10 = 1.5, giving "1.5K".
            count = (inputCount / 100L) / 10f;
            number = String.format(Locale.US, "%.1f", count) + "K";
        } else if (inputCount < 1_000_000_000) { // 1.0M-999.9M
            float count = 0f;
            count = (inputCount / 100_000L) / 10f;
            number = String.format(Locale.US, "%.1f", count) + "M";

        } else { // 1.0B+
            float count = 0f;
            count = (inputCount / 100_000_000L) / 10f;
            number = String.format( Locale.US, "%.1f", count) + "B";
        }
        return number;
    }
}
