// Stands in for the ad SDK's settings (served by its settings server, which is not rebuilt): with no
// server answer every device parameter the SDK may collect stays enabled, and so do every slot and
// video pre-caching.
package unnamed;

public class AdSdkSettings {
    public boolean isParamEnabled(String param) {
        return true;
    }

    public boolean isSlotEnabled(String slotId) {
        return true;
    }

    public boolean isCacheEnabled() {
        return true;
    }
}
