/*
 * Parses URL query strings into sorted key-value maps and converts text to and from UTF-8
 * percent-encoding. parseUriQuery hands a URI's still-encoded query to parseQuery, and
 * encodeUriComponent reworks URLEncoder's form encoding into URI-component style.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.TreeMap;

public final class UrlUtils2 {
    /**
     * Query文を分割します。
     *
     * @param str    分割対象のQuery文。
     * @param decode URLデコード処理するかどうか。
     * @return 連想配列化されたQuery結果。
     */
    public static TreeMap<String, String> parseQuery(String str, boolean decode) {
        // TreeMap keeps the keys sorted; a repeated key keeps its last value.
        TreeMap<String, String> map = new TreeMap<String, String>();
        if (str == null) {
            return map;
        }

        // & で分割する。
        String[] params = str.split("&");
        for (String param : params) {
            // = で分割する。
            String[] keyValueArray = param.split("=");
            // Example: a=1&b&c=2=3 gives a to 1, b to empty and c to empty, since c splits into
            // three parts. The segment a= also yields an empty value because split drops trailing
            // empty parts, while =x splits into two parts and is stored under an empty key.
            if (keyValueArray.length == 2) {
                // key, value 両方がある場合。
                if (decode) {
                    map.put(UrlUtils2.decodeUrl(keyValueArray[0]), decodeUrl(keyValueArray[1]));
                } else {
                    map.put(keyValueArray[0], keyValueArray[1]);
                }
            } else if (!TextUtils.isEmpty(keyValueArray[0])) {
                // それ以外の場合、key のみを空の value で登録する。
                if (decode) {
                    map.put(UrlUtils2.decodeUrl(keyValueArray[0]), "");
                } else {
                    map.put(keyValueArray[0], "");
                }
            }
        }
        return map;
    }

    /**
     * URIのQuery文を分割します。
     *
     * @param uri    分割対象のQuery文を持つURI。
     * @param decode URLデコード処理するかどうか。
     * @return 連想配列化されたQuery結果。
     */
    public static TreeMap<String, String> parseUriQuery(URI uri, boolean decode) {
        // getRawQuery keeps the percent escapes, so decode decides whether they are resolved; a
        // URI without a query gives null and therefore an empty map.
        return parseQuery(uri.getRawQuery(), decode);
    }

    public static String encodeUriComponent(String str) {
        if (str == null) {
            return "";
        }

        StringBuilder buf = new StringBuilder();
        String result = encodeUrl(str);
        int len = result.length();
        for (int i = 0; i < len; i++) {
            char c = result.charAt(i);
            // Example: a b*~ encodes to a+b*%7E and leaves here as a%20b%2A~.
            if (c == '*') {
                buf.append("%2A");
            } else if (c == '+') {
                buf.append("%20");
            } else if (c == '%' && (i + 2) < len && result.charAt(i + 1) == '7' && result.charAt(i + 2) == 'E') {
                buf.append('~');
                i += 2;
            } else {
                buf.append(c);
            }
        }
        return buf.toString();
    }

    /**
     * 指定されたURLデコードします。
     *
     * @param url デコード対象のURL。
     * @return デコード後の文字列。
     */
    public static String decodeUrl(String url) {
        if (url == null) {
            return "";
        }
        try {
            // Plus signs decode to spaces; a malformed escape such as a lone % makes URLDecoder
            // throw IllegalArgumentException, which is not caught here.
            return URLDecoder.decode(url, "UTF8");
        } catch (UnsupportedEncodingException e) {
            // decoding failed.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * 指定されたURLエンコードします。
     *
     * @param url エンコード対象のURL。
     * @return エンコード後の文字列。
     */
    public static String encodeUrl(String url) {
        if (url == null) {
            return "";
        }
        try {
            return URLEncoder.encode(url, "UTF8");
        } catch (UnsupportedEncodingException e) {
            // encoding failed.
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
