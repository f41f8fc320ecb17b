// Stand-in for the app's short-link server (share.videoapp.example), the part RouteActivity's
// getRedirectPath calls: a short link answers a redirect whose Location is the full link (an article or
// a user), over a small set of links; short_url/create (ShortUrlRepository's call) gives a full link
// its short one, a new short path for a link that has none. Registers each short path on LocalServer
// and sends plain-http requests for the short-link host to it (RouteActivity's resolver is a plain
// OkHttpClient, which takes the default proxy selector).
package com.bytedance.buzzvideo.server;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ShortLinkEndpoints {

    public static final String HOST = "share.videoapp.example";

    /** Short path to the full link it stands for. */
    private static final Map<String, String> LINKS = new LinkedHashMap<>();

    static {
        LINKS.put("/a1B2c3", "https://" + HOST + "/article?gid=6812345678901234567&c=copy_link&share_launch_method=share_url");
        LINKS.put("/u4D5e6", "https://" + HOST + "/user/1001?c=copy_link&share_launch_method=share_url");
    }

    private ShortLinkEndpoints() {
    }

    /** Registers the short links and short_url/create; LocalServer must be started. */
    public static void register() {
        for (Map.Entry<String, String> link : LINKS.entrySet()) {
            LocalServer.registerRedirect(link.getKey(), call -> link.getValue());
        }
        LocalServer.register("/short_url/create", call -> "{\"message\":\"success\",\"data\":{\"short_url\":\"http://"
                + HOST + create(call.query.get("url")) + "\"}}");
        URI base = URI.create(LocalServer.baseUrl());
        Proxy local = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(base.getHost(), base.getPort()));
        ProxySelector previous = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (HOST.equals(uri.getHost()) && "http".equals(uri.getScheme())) {
                    return Collections.singletonList(local);
                }
                return previous != null ? previous.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
                if (previous != null) {
                    previous.connectFailed(uri, address, e);
                }
            }
        });
    }

    /** The short path of a full link: the one it has, else a new one, answered with a redirect to it. */
    private static synchronized String create(String url) {
        for (Map.Entry<String, String> link : LINKS.entrySet()) {
            if (url.equals(link.getValue())) {
                return link.getKey();
            }
        }
        String path = "/s" + LINKS.size();
        LINKS.put(path, url);
        LocalServer.registerRedirect(path, call -> url);
        return path;
    }
}
