package unnamed;

import java.net.URI;
import java.net.URISyntaxException;

import kotlin.text.StringsKt;

public class UriUtils {

    public static URI buildUri(String scheme, String host, int port, String path, String query, String fragment) throws URISyntaxException {
        StringBuilder builder = new StringBuilder();
        if (host != null) {
            if (scheme != null) {
                builder.append(scheme);
                builder.append("://");
            }
            builder.append(host);
            if (port > 0) {
                builder.append(':');
                builder.append(port);
            }
        }
        if (path == null || !path.startsWith("/")) {
            builder.append('/');
        }
        if (path != null) {
            builder.append(path);
        }
        if (query != null) {
            builder.append('?');
            builder.append(query);
        }
        if (fragment != null) {
            builder.append('#');
            builder.append(fragment);
        }
        return new URI(builder.toString());
    }

    public static URI toUriWithoutQuery(String url) throws RuntimeException {
        if (url == null || StringsKt.isBlank(url)) {
            return null;
        }
        try {
            int questionIndex = url.indexOf("?");
            if (questionIndex > 0) {
                return URI.create(url.substring(0, questionIndex));
            }
            return URI.create(url);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static URI resolveUri(URI uri, DomainTarget httpHost) throws URISyntaxException {
        return resolveUriFull(uri, httpHost, false);
    }

    public static URI resolveUriFull(URI uri, DomainTarget httpHost, boolean removeAnchor) throws URISyntaxException {
        if (uri == null) {
            throw new IllegalArgumentException("URI may nor be null");
        }
        if (httpHost != null) {
            return buildUri(httpHost.getScheme(), httpHost.getHostName(), httpHost.getPort(), uri.getRawPath(), uri.getRawQuery(), !removeAnchor ? uri.getRawFragment() : null);
        }
        return buildUri(null, null, -1, uri.getRawPath(), uri.getRawQuery(), !removeAnchor ? uri.getRawFragment() : null);
    }

    public static URI parseUriSafe(String uriString) throws RuntimeException {
        if (uriString == null || StringsKt.isBlank(uriString)) {
            return null;
        }
        try {
            return new URI(uriString);
        } catch (URISyntaxException e) {
            try {
                return URI.create(uriString.replaceAll("[\\u0000-\\u001F\\u007F-\\u009F\\p{javaWhitespace}]", ""));
            } catch (Exception e2) {
                return toUriWithoutQuery(uriString);
            }
        }
    }
}
