// Stand-in for TTNet's request url: its scheme, host and key (scheme, host and path, without the
// query).
package unnamed;

import android.net.Uri;

public class RequestUrl {
    private final Uri uri;

    public RequestUrl(String url) {
        this.uri = Uri.parse(url);
    }

    public String scheme() {
        return uri.getScheme();
    }

    public String host() {
        return uri.getHost();
    }

    public String urlKey() {
        return uri.getScheme() + "://" + uri.getHost() + uri.getPath();
    }
}
