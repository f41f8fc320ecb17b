/*
 * Groups app events into one SessionEventsBucket per AppEventKey. A bucket is created on first use
 * with attribution ids and an anonymous device id taken from the Facebook SDK's application
 * context. Every method locks the registry instance, so adds and counts from different threads do
 * not interleave.
 */
package unnamed;

import android.content.Context;

import com.facebook.FacebookSdk;

import java.util.HashMap;
import java.util.Set;

public class SessionEventRegistry {
    public final HashMap<AppEventKey, SessionEventsBucket>
            entriesByKey = new HashMap<>();

    public synchronized void register(AppEventKey key, AppEvent event) {
        SessionEventsBucket entry = getOrCreate(key);

        entry.addEvent(event);
    }

    public synchronized void registerAll(PersistedAppEvents events) {
        // A null batch is ignored.
        if (events == null) {
            return;
        }

        for (AppEventKey key : events.keySet()) {
            SessionEventsBucket entry = getOrCreate(key);

            for (AppEvent event : events.getEvents(key)) {
                entry.addEvent(event);
            }
        }
    }

    public synchronized SessionEventsBucket getEntry(AppEventKey key) {
        return entriesByKey.get(key);
    }

    /**
     * Counts events, not buckets: two keys holding 3 and 4 events give 7.
     */
    public synchronized int size() {
        int result = 0;

        for (SessionEventsBucket entry : entriesByKey.values()) {
            result += entry.getEventCount();
        }

        return result;
    }

    public final synchronized SessionEventsBucket getOrCreate(AppEventKey key) {
        SessionEventsBucket entry = entriesByKey.get(key);

        if (entry == null) {
            Context context =  FacebookSdk.getApplicationContext();
            entry = new SessionEventsBucket(AttributionIds.fromContext(context), AppEventsHelper.getAnonymousDeviceId(context));
        }

        // The put also runs for an existing entry, storing the same bucket again, which leaves the
        // map unchanged.
        entriesByKey.put(key, entry);

        return entry;
    }

    /**
     * Returns the map's live key view, so reading it after this call returns happens outside the
     * lock.
     */
    public synchronized Set<AppEventKey> keys() {
        return entriesByKey.keySet();
    }
}
