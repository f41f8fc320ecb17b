// Stand-in for the network base library's port helper: a URI's port, or its scheme's default.
package unnamed;

public final class PortUtils {
    private PortUtils() {
    }

    public static int getEffectivePort(String scheme, int port) {
        if (port != -1) {
            return port;
        }
        if ("http".equalsIgnoreCase(scheme)) {
            return 80;
        }
        return "https".equalsIgnoreCase(scheme) ? 443 : -1;
    }
}
