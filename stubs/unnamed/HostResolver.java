// Stand-in for TTNet's host resolver: a host's address by the system resolver, null when it fails.
package unnamed;

import java.net.InetAddress;

public class HostResolver {
    private static final HostResolver INSTANCE = new HostResolver();

    public static HostResolver getInstance() {
        return INSTANCE;
    }

    public String resolve(String host) {
        try {
            return InetAddress.getByName(host).getHostAddress();
        } catch (Exception e) {
            return null;
        }
    }
}
