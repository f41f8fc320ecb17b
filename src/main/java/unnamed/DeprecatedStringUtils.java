/*
 * Deprecated facade for string conversion, trimming, comparison, blank checks and query-string
 * building and parsing, with results taken from StringTools unchanged.
 */
package unnamed;

import java.util.Map;

/**
 * Delegates every call to {@link StringTools}.
 */
@Deprecated
public final class DeprecatedStringUtils {


    /**
     * The varargs flags reach StringTools as the same array, not re-wrapped.
     */
    public static String convertWithFlags(String value, Boolean... isNeedConvert) {
      return  StringTools.convertWithFlags(value, isNeedConvert);
    }

    public static String trimOrNull(String str) {
        return StringTools.trimOrNull(str);
    }


    public static boolean isSameText(String str1, String str2) {
        return StringTools.isSameText(str1, str2);
    }


    public static boolean isBlankText(String text) {
        return StringTools.isBlankText(text);
    }


    public static String toQueryString(Map<String, String> params) {
        return StringTools.toQueryString(params);
    }

    public static Map<String, String> parseParams(String href, Map<String, String> params) {
        return StringTools.parseParams(href, params);
    }


}
