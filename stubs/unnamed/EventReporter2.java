// Stands in for the ad SDK's event reporter (the ad network is a host not rebuilt): with no ad log
// server behind it, a reported stats entry or session use time goes nowhere.
package unnamed;

public class EventReporter2 {
    private static final EventReporter2 INSTANCE = new EventReporter2();

    public static EventReporter2 getInstance() {
        return INSTANCE;
    }

    public void report(com.bytedance.sdk.openadsdk.h.a.b entry) {
    }

    public void reportUseTime(long startSeconds, long endSeconds, int direct) {
    }
}
