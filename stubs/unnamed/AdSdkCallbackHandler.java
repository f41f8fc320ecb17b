// Stands in for the ad SDK's handler of its callback events (the ad network is a host not rebuilt):
// nothing in the tree listens to them, so both are taken and dropped.
package unnamed;

import java.util.List;

public class AdSdkCallbackHandler {
    public static void handleCallback() {
    }

    public static void handleList(List<String> list) {
    }
}
