// Stand-in for the network base library's copy of the in-memory cookie store: the platform's
// in-memory store (java.net.CookieManager's) over the parsed cookies.
package unnamed;

import com.bytedance.frameworks.baselib.network.http.impl.CookieStore;

import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class MemoryCookieStore implements CookieStore {
    private final java.net.CookieStore store = new CookieManager().getCookieStore();

    @Override
    public void add(URI uri, ParsedCookie cookie) {
        store.add(uri, cookie.cookie);
    }

    @Override
    public List<ParsedCookie> get(URI uri) {
        List<ParsedCookie> cookies = new ArrayList<>();
        for (HttpCookie cookie : store.get(uri)) {
            cookies.add(new ParsedCookie(cookie));
        }
        return cookies;
    }
}
