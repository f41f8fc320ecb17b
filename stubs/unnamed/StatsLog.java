// Stands in for the ad SDK's stats log (the ad network is a host not rebuilt): Entry, one stats entry,
// which goes on the main log queue (not an ad event).
package unnamed;

public class StatsLog {
    public static class Entry implements com.bytedance.sdk.openadsdk.c.j {
        @Override
        public boolean c() {
            return false;
        }
    }
}
