/*
 * Forwards callbacks from an ad SDK logging interface to AdLogDispatcher. The no-argument a()
 * starts a session, and each entry callback serializes the entry's a() value, either logging it
 * directly or wrapping it in an event. Any Throwable thrown during forwarding is swallowed.
 */
package unnamed;

import java.util.UUID;

public class AdLogListener implements com.bytedance.sdk.openadsdk.h.b.a {
    @Override
    public void a() {
        AdLogDispatcher.startSession();
    }

    @Override
    public void a(final com.bytedance.sdk.openadsdk.h.a.a logEntry) {
        try {
            AdLogDispatcher.logEntry(logEntry.a().toString());
        } catch (Throwable ignore) {

        }
    }

    @Override
    public void b() {
    }

    @Override
    public void a(final com.bytedance.sdk.openadsdk.h.a.a logEntry, final boolean flag) {
        try {
            // Each reported event is built with a fresh random UUID string, and the boolean flag
            // is passed through to reportEvent unchanged.
            AdLogDispatcher.reportEvent(new AdLogEvent.Builder(UUID.randomUUID().toString(), logEntry.a()).build(), flag);
        } catch (Throwable ignore) {

        }
    }
}
