/*
 * Checks that [start, end) is a non-empty range inside a non-empty string; for example, "abc" with
 * 1 and 3 passes.
 */
package unnamed;

import android.text.TextUtils;

public class TextRangeUtils {
    public static boolean isValidRange(String text, int start, int end) {
        return !TextUtils.isEmpty(text) && start >= 0 && end >= 0 && start < end && start < text.length() && end <= text.length();
    }
}
