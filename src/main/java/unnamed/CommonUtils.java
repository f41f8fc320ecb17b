/*
 * Small static helpers for null checks, null-tolerant equality, the wall clock in milliseconds and
 * lenient long parsing from JSON.
 */
package unnamed;

import org.json.JSONObject;

public class CommonUtils {
    public static void requireNotNull(Object value, String warning) {
        if (value == null) {
            // The message is warning followed directly by "can not be null", with no separator
            // added.
            throw new IllegalArgumentException(warning + "can not be null");
        }
    }

    public static boolean equalsSafe(Object a, Object b) {
        if (a == null) {
            return b == null;
        }
        return a.equals(b);
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long optLong(JSONObject jsonObject, String key) {
        long value = 0;
        if (jsonObject == null) {
            return 0;
        }
        // The value is read as text and then parsed, so a missing key or non-integer text such as
        // "4.2" leaves the result 0.
        String optString = jsonObject.optString(key);
        try {
            value = Long.valueOf(optString).longValue();
        } catch (NumberFormatException e) {
        }
        return value;
    }
}
