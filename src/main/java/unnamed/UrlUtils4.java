/*
 * Builds and trims URL strings. appendParams adds a fixed sdk_version=400 pair and then each map
 * entry with a non-null value, with keys and values encoded as UTF-8 form data by urlEncode.
 * stripQuery parses a URL and rebuilds only its scheme, host, explicit port and path, returning
 * null for null or unparseable input.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class UrlUtils4 {

    public static String appendParams(String baseUrl, Map<String, String> params) {
        // A base made only of digits, or a null or empty map, comes back unchanged, so sdk_version
        // is added only when there are parameters to add.
        if (TextUtils.isDigitsOnly(baseUrl) || params == null || params.isEmpty()) {
            return baseUrl;
        }

        if (baseUrl.indexOf("?") < 0) {
            baseUrl = baseUrl + "?";
        }

        if (baseUrl.endsWith("?")) {
            baseUrl += (urlEncode("sdk_version", "UTF-8") + "=" + urlEncode(String.valueOf(400), "UTF-8"));
        } else {
            baseUrl += ("&" + urlEncode("sdk_version", "UTF-8") + "=" + urlEncode(String.valueOf(400), "UTF-8"));
        }
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Entries whose value is null are skipped; the others are appended in the map's
                // iteration order.
                if (params.get(entry.getKey()) != null) {
                    if (baseUrl.endsWith("?")) {
                        baseUrl = baseUrl + urlEncode(entry.getKey().toString(), "UTF-8")
                                + "=" + urlEncode(params.get(entry.getKey()).toString(), "UTF-8");
                    } else {
                        baseUrl = baseUrl + "&" + urlEncode(entry.getKey().toString(), "UTF-8")
                                + "=" + urlEncode(params.get(entry.getKey()).toString(), "UTF-8");
                    }
                }
            }
        }
        return baseUrl;
    }

    /**
     * A null charset falls back to UTF-8, and an unsupported charset name is rethrown unchecked;
     * URLEncoder turns spaces into '+'.
     */
    public static String urlEncode(String items, String charset) {
        try {
            return URLEncoder.encode(items, charset == null ? "UTF-8" : charset);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }


    public static String stripQuery(String url) {
        if (url == null) {
            return null;
        }

        URL parsedUrl = null;
        try {
            // A malformed URL makes the method return null rather than throw.
            parsedUrl = new URL(url);
        } catch (MalformedURLException e) {
            return null;
        }

        StringBuffer sb = new StringBuffer();
        sb.append(parsedUrl.getProtocol());
        sb.append("://");
        sb.append(parsedUrl.getHost());
        // getPort is -1 when the URL names no port, so default ports are left out.
        if (parsedUrl.getPort() != -1) {
            sb.append(":").append(parsedUrl.getPort());
        }

        sb.append(parsedUrl.getPath());

        return sb.toString();
    }
}
