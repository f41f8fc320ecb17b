package unnamed;

import java.net.URI;

/**
 * Puts a request url in normal form: "." and ".." path segments resolved.
 */
public class UrlNormalizer {
    public static String normalize(String url) {
        return URI.create(url).normalize().toString();
    }
}
