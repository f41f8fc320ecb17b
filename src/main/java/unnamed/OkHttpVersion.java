/*
 * Returns a fixed library name and version string; nothing is computed.
 */
package unnamed;

public final class OkHttpVersion {
    public static String getVersion() {
        return "okhttp/3.9.1";
    }
}
