// Stands in for the ad SDK's display-mode holder (the ad network is a host not rebuilt): whether ads
// show in large mode (off unless set).
package unnamed;

public final class MarkerDisplayManager {
    private static final MarkerDisplayManager INSTANCE = new MarkerDisplayManager();
    private volatile boolean largeMode;

    public static MarkerDisplayManager getInstance() {
        return INSTANCE;
    }

    public boolean isLargeMode() {
        return largeMode;
    }

    public void setLargeMode(boolean largeMode) {
        this.largeMode = largeMode;
    }
}
