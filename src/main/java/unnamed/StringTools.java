/*
 * Static text helpers: null-or-blank checks, trimming down to null, and two query-string routines
 * that go in opposite directions. One encodes a map into key=value pairs, and the other copies a
 * URL's query parameters into a map the caller supplies.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

/**
 * The text helpers behind {@link DeprecatedStringUtils}.
 */
public final class StringTools {

    /**
     * The conversion's scheme is nowhere in the code, so no text is converted here.
     */
    public static String convertWithFlags(String value, Boolean... isNeedConvert) {
        throw new UnsupportedOperationException("convertWithFlags: scheme not available");
    }

    public static String trimOrNull(String str) {
        if (str == null) {
            return null;
        }
        String trimmed = str.trim();
        // "  ab " gives "ab", and "   " gives null, so callers get one value for both missing and
        // blank text.
        return trimmed.isEmpty() ? null : trimmed;
    }

    public static boolean isSameText(String str1, String str2) {
        return TextUtils.equals(str1, str2);
    }

    public static boolean isBlankText(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static String toQueryString(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // The separator goes before every entry but the first. {a=1, b="x y"} gives
            // a=1&b=x%20y, in the map's iteration order.
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(Uri.encode(entry.getKey())).append('=').append(Uri.encode(entry.getValue()));
        }
        return sb.toString();
    }

    public static Map<String, String> parseParams(String href, Map<String, String> params) {
        Uri uri = Uri.parse(href);
        // The given map is filled and returned. Existing keys are overwritten, and a repeated name
        // keeps only its first value.
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
