/*
 * Removes deprecated app events and deprecated event parameters, using event settings fetched for
 * the current Facebook app id. enable() sets the flag and loads the rules, and until then both
 * remove methods do nothing. Loading fills two shared static collections: the names of wholly
 * deprecated events, and per-event lists of deprecated parameter names. The remove methods only
 * read these and change the caller's map or list in place.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import com.facebook.FacebookSdk;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.Utility;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DeprecatedEventFilter {
    public static boolean enabled = false;
    public static final List<EventParams> deprecatedEvents = new ArrayList<>();
    public static final Set<String> deprecatedEventNames = new HashSet<>();

    public static class EventParams {
        public String eventName;
        public List<String> deprecatedParams;

        public EventParams(String eventName, List<String> deprecatedParams) {
            this.eventName = eventName;
            this.deprecatedParams = deprecatedParams;
        }
    }

    public static void enable() {
        enabled = true;
        loadDeprecatedEvents();
    }

    /**
     * Synchronized, so two loads run one at a time. Any exception is caught and ignored; if one is
     * thrown partway through the loop, the collections keep whatever was added so far.
     */
    public static synchronized void loadDeprecatedEvents() {
        try {
            AppSettings settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false);
            if (settings != null) {
                String settingsJson = settings.getEventSettingsJson();
                // An empty settings string leaves the rules already loaded untouched.
                if (!settingsJson.isEmpty()) {
                    JSONObject jSONObject = new JSONObject(settingsJson);
                    // Only the parameter list is cleared, so deprecated event names build up
                    // across reloads.
                    deprecatedEvents.clear();
                    Iterator<String> keys = jSONObject.keys();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        // getJSONObject throws if the value is not a JSON object, and the catch
                        // below then ends the whole load.
                        JSONObject eventObject = jSONObject.getJSONObject(next);
                        if (eventObject != null) {
                            // A wholly deprecated event goes only into the name set. Any other
                            // event gets an entry, with an empty parameter list when
                            // deprecated_param is absent.
                            if (eventObject.optBoolean("is_deprecated_event")) {
                                deprecatedEventNames.add(next);
                            } else {
                                JSONArray optJSONArray = eventObject.optJSONArray("deprecated_param");
                                EventParams eventParams = new EventParams(next, new ArrayList<>());
                                if (optJSONArray != null) {
                                    eventParams.deprecatedParams = Utility.convertJSONArrayToList(optJSONArray);
                                }
                                deprecatedEvents.add(eventParams);
                            }
                        }
                    }
                    return;
                }
            }
        } catch (Exception e) {
        }
    }

    public static void removeDeprecatedParams(Map<String, String> map, String eventName) {
        if (enabled) {
            // Loops over a copy of the keys so the map can be changed during the loop, and over a
            // copy of the event list as well.
            List<String> paramNames = new ArrayList<>(map.keySet());
            List<EventParams> events = new ArrayList<>(deprecatedEvents);
            for (EventParams eventParams : events) {
                // Event names are compared case-sensitively, and every matching entry is applied.
                if (eventParams.eventName.equals(eventName)) {
                    for (String paramName : paramNames) {
                        if (eventParams.deprecatedParams.contains(paramName)) {
                            map.remove(paramName);
                        }
                    }
                }
            }
        }
    }

    public static void removeDeprecatedEvents(List<NamedItem> list) {
        if (enabled) {
            Iterator<NamedItem> it = list.iterator();
            while (it.hasNext()) {
                // Removes through the iterator, so the list can be changed while it is being
                // walked.
                if (deprecatedEventNames.contains(it.next().getName())) {
                    it.remove();
                }
            }
        }
    }
}
