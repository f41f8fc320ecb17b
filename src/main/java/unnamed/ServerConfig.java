package unnamed;

/**
 * The pay SDK's server for the whole process; the last configuration built with a url sets it.
 */
public final class ServerConfig {
    public static String serverUrl;
}
