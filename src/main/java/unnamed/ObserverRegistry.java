/*
 * Holds LiveListener registrations in a LinkedHashSet, so duplicates are ignored, iteration
 * follows first registration, and every method locks on the registry instance.
 */
package unnamed;

import com.bytedance.android.livesdk.live.LiveListener;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ObserverRegistry {
    public final Set<LiveListener> listeners = new LinkedHashSet<>();

    public synchronized boolean isRegistered(LiveListener liveListener) {
        return this.listeners.contains(liveListener);
    }

    public synchronized void register(LiveListener liveListener) {
        this.listeners.add(liveListener);
    }

    public synchronized void unregister(LiveListener liveListener) {
        this.listeners.remove(liveListener);
    }
}
