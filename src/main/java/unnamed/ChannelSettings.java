/*
 * Holds one notification channel's settings, filled either from JSON or, on API 26 and up, from a
 * platform NotificationChannel. toJson writes the same snake_case keys that the JSON constructor
 * reads, so its output read back restores the same values. The exception is a null name or
 * description. JSONObject.put drops a null value, and optString then reads the missing key back as
 * an empty string.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.NotificationChannel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One notification channel: its id, name and importance, and how it shows (badge, description,
 * vibration, do-not-disturb bypass, lights, lock-screen visibility). Kept as JSON to tell when the
 * device's channels change.
 */
public class ChannelSettings {
    public String id;
    public String name;
    public int importance;
    public String description;
    public boolean showBadge;
    public boolean enableVibration;
    public boolean bypassDnd;
    public boolean enableLights;
    public int lockscreenVisibility;

    public ChannelSettings(JSONObject json) {
        this.id = json.optString("id");
        this.name = json.optString("name");
        // Missing keys take defaults: importance 3, which is
        // NotificationManager.IMPORTANCE_DEFAULT; badge on; vibration, do-not-disturb bypass and
        // lights off; lock-screen visibility 0, which is Notification.VISIBILITY_PRIVATE. A
        // missing id, name or description becomes an empty string.
        this.importance = json.optInt("importance", 3);
        this.description = json.optString("description");
        this.showBadge = json.optBoolean("show_badge", true);
        this.enableVibration = json.optBoolean("enable_vibration", false);
        this.bypassDnd = json.optBoolean("bypass_dnd", false);
        this.enableLights = json.optBoolean("enable_lights", false);
        this.lockscreenVisibility = json.optInt("lockscreen_visibility", 0);
    }

    @TargetApi(26)
    public ChannelSettings(NotificationChannel channel) {
        this.id = channel.getId();
        // The platform name is a CharSequence and may be null, so null is kept rather than calling
        // toString on it.
        this.name = channel.getName() != null ? channel.getName().toString() : null;
        this.importance = channel.getImportance();
        this.description = channel.getDescription();
        // Each platform value is copied as-is, so this object matches the channel at the moment it
        // was built and not later edits.
        this.showBadge = channel.canShowBadge();
        this.enableVibration = channel.shouldVibrate();
        this.bypassDnd = channel.canBypassDnd();
        this.enableLights = channel.shouldShowLights();
        this.lockscreenVisibility = channel.getLockscreenVisibility();
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // The key names here must stay in step with the JSON constructor, or a stored channel
        // reads back with default values.
        json.put("id", id);
        json.put("name", name);
        json.put("importance", importance);
        json.put("description", description);
        json.put("show_badge", showBadge);
        json.put("enable_vibration", enableVibration);
        json.put("bypass_dnd", bypassDnd);
        json.put("enable_lights", enableLights);
        json.put("lockscreen_visibility", lockscreenVisibility);
        return json;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getImportance() {
        return importance;
    }

    public String getDescription() {
        return description;
    }

    public boolean isShowBadge() {
        return showBadge;
    }

    public boolean isEnableVibration() {
        return enableVibration;
    }

    public boolean canBypassDnd() {
        return bypassDnd;
    }

    public boolean isEnableLights() {
        return enableLights;
    }

    public int getLockscreenVisibility() {
        return lockscreenVisibility;
    }
}
