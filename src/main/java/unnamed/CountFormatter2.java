/*
 * Formats a count for display: negative counts give an empty string, counts below 10000 stay as
 * plain digits, and larger ones get the 万 suffix.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.Locale;

public class CountFormatter2 {

    @SuppressLint("NoChineseInLiteral")
    public static String formatCount(long count) {
        if (count < 0) {
            return "";
        } else if (count < 10000) {
            return String.valueOf(count);
        }
        // The count is truncated to tenths, not rounded. For example, 12345 gives 123450/10000 =
        // 12, then 1.2, shown as "1.2万"; 19999 gives "1.9万".
        return String.format(Locale.JAPAN, "%.1f", (count * 10L / 10000L) * 0.1) + "万";
    }

    public static String formatCountCompact(long count) {
        return formatCount(count);
    }
}
