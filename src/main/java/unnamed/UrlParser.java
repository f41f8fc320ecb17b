package unnamed;

import android.util.Pair;

import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Splits a url into its host part ("https://host" with the port, if any) and its path, and adds each
 * query parameter's decoded values to params in url order. A malformed url throws.
 */
public final class UrlParser {

    public static Pair<String, String> parse(String url, Map<String, List<String>> params) throws Exception {
        URI uri = new URI(url);
        if (uri.getScheme() == null || uri.getRawAuthority() == null) {
            throw new IllegalArgumentException("url without scheme or host: " + url);
        }
        String query = uri.getRawQuery();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                List<String> values = params.get(name);
                if (values == null) {
                    values = new ArrayList<>();
                    params.put(name, values);
                }
                // "a" without "=" adds no value, so the caller sees an empty list for it.
                if (eq >= 0) {
                    values.add(URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        String path = uri.getRawPath() == null ? "" : uri.getRawPath();
        return new Pair<>(uri.getScheme() + "://" + uri.getRawAuthority(), path);
    }
}
