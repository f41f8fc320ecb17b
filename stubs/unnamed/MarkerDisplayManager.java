// Stands in for the ad SDK's display-mode holder (the ad network is a host not rebuilt): whether ads
// show in large mode (nothing sets it: off).
package unnamed;

public final class MarkerDisplayManager {
    private static final MarkerDisplayManager INSTANCE = new MarkerDisplayManager();

    public static MarkerDisplayManager getInstance() {
        return INSTANCE;
    }

    public boolean isLargeMode() {
        return false;
    }
}
