/*
 * Extends java.net.CookieManager with a pluggable store and policy; a null store becomes a
 * MemoryCookieStore and a null policy becomes CookiePolicy.DEFAULT. put parses Set-Cookie and
 * Set-Cookie2 response headers and fills in a missing domain, path or port from the request URI.
 * It drops cookies whose explicit path or port doesn't match, and passes the rest to the policy
 * and then the store. get takes the store's cookies for a URI and filters them by path, secure
 * flag and port. It then joins them into one Cookie request header.
 */
package unnamed;

import com.bytedance.frameworks.baselib.network.http.impl.CookiePolicy;
import com.bytedance.frameworks.baselib.network.http.impl.CookieStore;

import java.io.IOException;
import java.net.CookieManager;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CookieManagerImpl extends CookieManager {

    public CookieStore store;

    public CookiePolicy policy;

    public CookieManagerImpl(CookieStore store, CookiePolicy cookiePolicy) {
        this.store = store == null ? new MemoryCookieStore() : store;
        this.policy = cookiePolicy == null ? CookiePolicy.DEFAULT : cookiePolicy;
    }

    public static Map<String, List<String>> toCookieHeader(List<ParsedCookie> cookies) {
        // With no cookies, the result is an empty map rather than a Cookie header with an empty
        // value.
        if (cookies.isEmpty()) {
            return Collections.emptyMap();
        }
        StringBuilder result = new StringBuilder();
        // Starts at 1 and takes the minimum, so the $Version prefix is added only when no cookie
        // reports a version below 1. For example, versions [1, 0] give 0 and no prefix.
        int version = 1;
        for (ParsedCookie cookie : cookies) {
            version = Math.min(version, cookie.getVersion());
        }
        if (version == 1) {
            result.append("$Version=\"1\"; ");
        }
        // Cookies are joined in list order by "; ", so two version-0 cookies produce "first;
        // second" in their toString forms.
        result.append(cookies.get(0).toString());
        for (int i = 1; i < cookies.size(); i++) {
            result.append("; ");
            result.append(cookies.get(i).toString());
        }
        return Collections.singletonMap("Cookie", Collections.singletonList(result.toString()));
    }

    public static List<ParsedCookie> parseSetCookies(Map<String, List<String>> headers) {
        List<ParsedCookie> cookies = new ArrayList<ParsedCookie>();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            String key = entry.getKey();
            // Header names are compared case-insensitively, and a null key is skipped.
            if (key == null || !(key.equalsIgnoreCase("Set-cookie") || key.equalsIgnoreCase("Set-cookie2"))) {
                continue;
            }
            for (String header : entry.getValue()) {
                try {
                    for (ParsedCookie cookie : ParsedCookie.parse(header)) {
                        cookies.add(cookie);
                    }
                } catch (IllegalArgumentException e) {
                    continue;
                }
            }
        }
        return cookies;
    }

    public static String defaultCookiePath(String path) {
        if (path == null) {
            return "/";
        }
        // Keeps everything up to and including the last slash: "/a/b/c" gives "/a/b/" and "/a"
        // gives "/". A path with no slash gives "".
        return path.substring(0, path.lastIndexOf('/') + 1);
    }

    @Override
    public Map<String, List<String>> get(URI uri, Map<String, List<String>> map) throws IOException {
        // The header map is only checked for null here; its contents don't affect the result.
        if (uri == null || map == null) {
            throw new IllegalArgumentException();
        }
        List<ParsedCookie> cookies = new ArrayList<ParsedCookie>();
        for (ParsedCookie cookie : this.store.get(uri)) {
            if (ParsedCookie.pathMatches(cookie, uri) && ParsedCookie.secureMatches(cookie, uri) && ParsedCookie.portMatches(cookie, uri)) {
                cookies.add(cookie);
            }
        }
        return toCookieHeader(cookies);
    }

    @Override
    public void put(URI uri, Map<String, List<String>> map) throws IOException {
        if (uri == null || map == null) {
             throw new IllegalArgumentException();
        }
        List<ParsedCookie> cookies = parseSetCookies(map);
        for (ParsedCookie cookie : cookies) {
            if (cookie.getDomain() == null) {
                cookie.setDomain(uri.getHost());
            }
            if (cookie.getPath() == null) {
                cookie.setPath(defaultCookiePath(uri.getPath()));
            } else if (!ParsedCookie.pathMatches(cookie, uri)) {
                continue;
            }
            // An empty port list is replaced by the request's effective port, computed by
            // PortUtils from the scheme and port. A null port list skips the port check entirely.
            if ("".equals(cookie.getPortlist())) {
                cookie.setPortlist(Integer.toString(PortUtils.getEffectivePort(uri.getScheme(),
                        uri.getPort())));
            } else if(cookie.getPortlist() != null && !ParsedCookie.portMatches(cookie, uri)) {
                continue;
            }
            // The policy runs last, so it sees the cookie with domain, path and port already
            // filled in.
            if (this.policy.shouldAccept(uri, cookie)) {
                this.store.add(uri, cookie);
            }
        }
    }
}
