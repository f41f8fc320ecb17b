/*
 * Returns true when the current NetworkClient instance is not a DefaultNetworkClient.
 */
package unnamed;

public class IpStateChecker {
    public static boolean isNotIp() {
        return !(NetworkClient.getInstance() instanceof DefaultNetworkClient);
    }
}
