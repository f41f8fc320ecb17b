// Stand-in for the network base library's copy of java.net.HttpCookie: a parsed cookie (held as the
// platform's HttpCookie) and the path, secure and port matches its cookie manager checks.
package unnamed;

import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class ParsedCookie {
    public final HttpCookie cookie;

    public ParsedCookie(HttpCookie cookie) {
        this.cookie = cookie;
    }

    public static List<ParsedCookie> parse(String header) {
        List<ParsedCookie> cookies = new ArrayList<>();
        for (HttpCookie cookie : HttpCookie.parse(header)) {
            cookies.add(new ParsedCookie(cookie));
        }
        return cookies;
    }

    public static boolean pathMatches(ParsedCookie cookie, URI uri) {
        String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        return cookie.getPath() == null || path.startsWith(cookie.getPath());
    }

    public static boolean secureMatches(ParsedCookie cookie, URI uri) {
        return !cookie.cookie.getSecure() || "https".equalsIgnoreCase(uri.getScheme());
    }

    public static boolean portMatches(ParsedCookie cookie, URI uri) {
        String portlist = cookie.getPortlist();
        if (portlist == null) {
            return true;
        }
        String port = Integer.toString(PortUtils.getEffectivePort(uri.getScheme(), uri.getPort()));
        for (String item : portlist.split(",")) {
            if (item.trim().equals(port)) {
                return true;
            }
        }
        return false;
    }

    public int getVersion() {
        return cookie.getVersion();
    }

    public String getDomain() {
        return cookie.getDomain();
    }

    public void setDomain(String domain) {
        cookie.setDomain(domain);
    }

    public String getPath() {
        return cookie.getPath();
    }

    public void setPath(String path) {
        cookie.setPath(path);
    }

    public String getPortlist() {
        return cookie.getPortlist();
    }

    public void setPortlist(String portlist) {
        cookie.setPortlist(portlist);
    }

    @Override
    public String toString() {
        return cookie.toString();
    }
}
