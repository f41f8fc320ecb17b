package unnamed;

import android.webkit.URLUtil;

/**
 * Whether a string is a URL a page may point at.
 */
public final class UrlValidator {
    public static boolean isValidUrl(String url) {
        return URLUtil.isValidUrl(url);
    }
}
