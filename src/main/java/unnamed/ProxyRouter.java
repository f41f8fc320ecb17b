/*
 * ProxySelector that sends one host and port direct and leaves every other URI to the selector
 * that was the default when it was built. install puts it in place process-wide.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

public class ProxyRouter extends ProxySelector {

    public static void install(final String host, final int port) {
        ProxySelector.setDefault(new ProxyRouter(host, port));
    }


    public final ProxySelector defaultSelector;

    public final String host;
    public final int port;

    public static final List<Proxy> NO_PROXY_LIST = Collections.singletonList(Proxy.NO_PROXY);

    public ProxyRouter(String host, int port) {

        // This runs before install calls setDefault, so it captures the previous selector, not
        // this one.
        defaultSelector = ProxySelector.getDefault();

        this.host = host;
        this.port = port;
    }

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException failure) {
        defaultSelector.connectFailed(uri, address, failure);
    }


    @Override
    public List<Proxy> select(URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("URI can't be null");
        }

        // The host matches ignoring case, and the port must match exactly. A URI without an
        // explicit port has getPort() of -1, so it never matches a real port.
        if (host.equalsIgnoreCase(uri.getHost()) && port == uri.getPort()) {
            return NO_PROXY_LIST;
        }

        return defaultSelector.select(uri);
    }
}
