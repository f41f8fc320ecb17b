// Stands in for the ad SDK's log dispatcher (the ad network is a host not rebuilt): with no ad log
// server behind it, sessions, entries and events go nowhere.
package unnamed;

public class AdLogDispatcher {
    public static void startSession() {
    }

    public static void logEntry(String entry) {
    }

    public static void reportEvent(AdLogEvent event, boolean flag) {
    }
}
