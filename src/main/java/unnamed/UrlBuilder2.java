/*
 * Collects query parameters in insertion order, allowing repeated keys, and appends them
 * URL-encoded to a base URL. Each add method turns its value into text and appends it to that
 * key's list. buildUrl joins every pair with & and picks ? or & as the separator from the base,
 * depending on whether the base already has a query.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class UrlBuilder2 {
    public String baseUrl;
    /**
     * LinkedHashMap keeps keys in first-insertion order, and each list keeps values in the order
     * they were added.
     */
    public final Map<String, List<String>> params = new LinkedHashMap<>();

    public UrlBuilder2(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void addString(String key, String value) {
        List<String> list = this.params.get(key);
        if (list == null) {
            list = new LinkedList<>();
        }
        // String.valueOf turns a null value into the text "null", which is then sent as-is.
        list.add(String.valueOf(value));
        this.params.put(key, list);
    }

    public void addInt(String key, int value) {
        List<String> list = this.params.get(key);
        if (list == null) {
            list = new LinkedList<>();
        }
        list.add(String.valueOf(value));
        this.params.put(key, list);
    }

    public void addDouble(String key, double value) {
        List<String> list = this.params.get(key);
        if (list == null) {
            list = new LinkedList<>();
        }
        list.add(String.valueOf(value));
        this.params.put(key, list);
    }

    @Override
    public String toString() {
        return buildUrl();
    }

    public String buildUrl() {
        // With no parameters the base comes back unchanged, even when it is null.
        if (this.params.isEmpty()) {
            return this.baseUrl;
        }
        String encodeParams = encodeParams(this.params, "UTF-8");
        String url = this.baseUrl;
        // A null or empty base yields the bare query string, e.g. "a=1&b=2".
        if (url == null || url.length() == 0) {
            return encodeParams;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.baseUrl);
        // 63 is the '?' character, so "x?a=1" plus k=v gives "x?a=1&k=v", and "x" plus k=v gives
        // "x?k=v".
        sb.append(this.baseUrl.indexOf(63) >= 0 ? "&" : "?");
        sb.append(encodeParams);
        return sb.toString();
    }

    public String encodeParams(Map<String, List<String>> map, String charset) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
            String encodedKey = encode(entry.getKey(), charset);
            List<String> list = entry.getValue();
            // Keys with null or empty lists produce no output at all.
            if (list != null && list.size() > 0) {
                for (String value : list) {
                    String encodedValue = value != null ? encode(value, charset) : "";
                    if (sb.length() > 0) {
                        sb.append("&");
                    }
                    sb.append(encodedKey);
                    // An empty value emits the key alone with no '=', so k="" becomes "k".
                    if (!encodedValue.isEmpty()) {
                        sb.append("=");
                        sb.append(encodedValue);
                    }
                }
            }
        }
        return sb.toString();
    }

    public final String encode(String value, String charset) {
        try {
            // URLEncoder uses form encoding: "a b&c" becomes "a+b%26c". A null charset falls back
            // to ISO-8859-1.
            return URLEncoder.encode(value, charset == null ? "ISO-8859-1" : charset);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name surfaces as an unchecked IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
}
