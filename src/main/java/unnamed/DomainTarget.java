package unnamed;

/**
 * A host to send requests to: host name, port (-1 for the scheme's default) and scheme.
 */
public final class DomainTarget {
    public final String hostName;
    public final int port;
    public final String scheme;

    public DomainTarget(String hostName, int port, String scheme) {
        this.hostName = hostName;
        this.port = port;
        this.scheme = scheme == null ? "http" : scheme;
    }

    public String getHostName() {
        return hostName;
    }

    public int getPort() {
        return port;
    }

    public String getScheme() {
        return scheme;
    }
}
