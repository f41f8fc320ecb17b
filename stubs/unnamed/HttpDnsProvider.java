// Stand-in for the HTTP DNS SDK's service provider: its service looks a host up with the system
// resolver on a background thread (the HTTP DNS server is not rebuilt).
package unnamed;

import com.bytedance.common.httpdns.HttpDnsService;

import java.net.InetAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HttpDnsProvider {
    private static final ExecutorService RESOLVER = Executors.newSingleThreadExecutor();
    private static final HttpDnsService SERVICE = host -> RESOLVER.execute(() -> {
        try {
            InetAddress.getAllByName(host);
        } catch (Exception ignored) {
        }
    });

    private HttpDnsProvider() {
    }

    public static HttpDnsService getHttpDnsService() {
        return SERVICE;
    }
}
