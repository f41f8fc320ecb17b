/*
 * Chooses one channel helper per process from the Android API level: on 26 and above an Oreo
 * helper that creates and deletes system notification channels and turns them into JSON, and below
 * 26 a legacy helper whose channel calls do nothing. needsSync first compares a stored
 * notification state with the caller's localId; on 26 and above it then compares the live channels
 * with the last channel status saved in LocalFrequencySettings. The Oreo helper keeps the
 * NotificationManager and the channel list in instance fields and reuses them. Callers share the
 * single instance through getHelper or the public static field.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.push.settings.LocalFrequencySettings;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationChannelHelper {

    public static ChannelHelper helper;

    static {
        // NotificationChannel APIs exist only from API 26, so the Oreo helper is never built on
        // older devices.
        if (Build.VERSION.SDK_INT >= 26)
            helper = new OreoChannelHelper();
        else
            helper = new LegacyChannelHelper();
    }

    public static ChannelHelper getHelper() {
        return helper;
    }

    public interface ChannelHelper {
        boolean needsSync(Context context, int localId);

        void deleteChannel(Context context, ChannelSettings channel);

        void createChannel(Context context, ChannelSettings channel);

        JSONArray getChannelsJson(Context context);
    }

    public static class LegacyChannelHelper implements ChannelHelper {

        @Override
        public boolean needsSync(Context context, int localId) {
            // Returns true whenever the int state that NotificationStateUtils reads for this
            // context differs from localId; equal values mean no sync from this check.
            return NotificationStateUtils.getState(context) != localId;
        }

        /**
         * Below API 26 the platform has no notification channels, so delete and create do nothing
         * and getChannelsJson returns an empty array.
         */
        @Override
        public void deleteChannel(Context context, ChannelSettings channel) {

        }

        @Override
        public void createChannel(Context context, ChannelSettings channel) {

        }

        @Override
        public JSONArray getChannelsJson(Context context) {
            return new JSONArray();
        }

        //region manager
        public NotificationManager manager = null;

        /**
         * The manager is fetched on the first call and cached, so later calls reuse it whatever
         * context they pass.
         */
        public NotificationManager getNotificationManager(Context context) {
            if (manager == null)
                manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            return manager;
        }
        //endregion
    }

    @TargetApi(26)
    public static class OreoChannelHelper extends LegacyChannelHelper {

        @Override
        public boolean needsSync(Context context, int localId) {
            // The stored state check runs first; live channels are read and compared only when
            // that check finds no difference.
            if (super.needsSync(context, localId)) {
                return true;
            }
            return hasChannelsChanged(context);
        }

        @Override
        public void deleteChannel(Context context, ChannelSettings channel) {
            // Each guard returns silently: null channel, no manager, empty id, or an id the system
            // does not know.
            if (channel == null)
                return;

            NotificationManager manager = getNotificationManager(context);
            if (manager == null) {
                return;
            }
            if (TextUtils.isEmpty(channel.getId())) {
                return;
            }
            NotificationChannel existChannel = manager.getNotificationChannel(channel.getId());
            if (existChannel == null) {
                return;
            }
            manager.deleteNotificationChannel(channel.getId());
        }

        @Override
        public void createChannel(Context context, ChannelSettings channel) {
            if (channel == null)
                return;

            NotificationManager manager = getNotificationManager(context);
            if (manager == null) {
                return;
            }
            if (TextUtils.isEmpty(channel.getId()) || TextUtils.isEmpty(channel.getName())) {
                return;
            }
            NotificationChannel existChannel = manager.getNotificationChannel(channel.getId());
            // A channel that already exists keeps its current settings, so calling again with
            // different ChannelSettings has no effect; those settings apply only when the channel
            // is first created.
            if (existChannel != null) {
                //暂不更新
                return;
            }

            int importance = channel.getImportance();
            // Valid importance runs from 0 to 5; anything else, such as -1 or 7, falls back to
            // IMPORTANCE_DEFAULT (3).
            if (importance < 0 || importance > 5) {
                importance = NotificationManager.IMPORTANCE_DEFAULT;
            }

            existChannel = new NotificationChannel(channel.getId(), channel.getName(), importance);
            existChannel.setShowBadge(channel.isShowBadge());
            existChannel.setDescription(channel.getDescription());
            existChannel.enableVibration(channel.isEnableVibration());
            existChannel.setBypassDnd(channel.canBypassDnd());
            existChannel.enableLights(channel.isEnableLights());
            existChannel.setLockscreenVisibility(channel.getLockscreenVisibility());
            manager.createNotificationChannel(existChannel);
        }

        @Override
        public JSONArray getChannelsJson(Context context) {
            return toJsonArray(getChannels(context));
        }

        /**
         * With no saved status, a change is reported only if the system has at least one channel.
         * Otherwise the saved JSON becomes an id-keyed map and a mismatch means changed. Malformed
         * saved JSON prints a trace and counts as unchanged.
         */
        public final boolean hasChannelsChanged(Context context) {
            try {
                List<NotificationChannel> channels = getChannels(context);
                LocalFrequencySettings frequencySettings = SettingsFactory.getSettings(context, LocalFrequencySettings.class);
                String lastStatus = frequencySettings.getLastNotificationChannelStatus();
                if (TextUtils.isEmpty(lastStatus)) {
                    return channels != null && !channels.isEmpty();
                }
                JSONArray json = new JSONArray(lastStatus);
                Map<String, ChannelSettings> channelSettingsMap = parseChannelMap(json);
                return !channelsMatch(channels, channelSettingsMap);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return false;
        }

        public static boolean channelsMatch(List<NotificationChannel> channels, Map<String, ChannelSettings> channelSettingsMap) {
            // Checking counts first catches an added or removed channel. Each live id must then be
            // in the map, and five fields must match: importance, lockscreen visibility, DND
            // bypass, lights and vibration. Name, description and badge are not compared. Example:
            // two saved and two live channels where one has importance 4 against a saved 3 gives
            // false.
            if (channels.size() != channelSettingsMap.size()) {
                return false;
            }
            for (NotificationChannel channel : channels) {
                ChannelSettings settings = channelSettingsMap.get(channel.getId());
                if (settings == null) {
                    return false;
                }
                if (settings.getImportance() != channel.getImportance()) {
                    return false;
                }
                if (settings.getLockscreenVisibility() != channel.getLockscreenVisibility()) {
                    return false;
                }
                if (settings.canBypassDnd() != channel.canBypassDnd()) {
                    return false;
                }
                if (settings.isEnableLights() != channel.shouldShowLights()) {
                    return false;
                }
                if (settings.isEnableVibration() != channel.shouldVibrate()) {
                    return false;
                }
            }
            return true;
        }

        public static Map<String, ChannelSettings> parseChannelMap(JSONArray json) {
            // A null or empty array gives an immutable empty map.
            if (json == null || json.length() == 0)
                return Collections.emptyMap();

            Map<String, ChannelSettings> channelSettingsMap = new HashMap<>(json.length());
            for (int i = 0; i < json.length(); i++) {
                JSONObject channelJson = json.optJSONObject(i);
                // Entries are keyed by their "id" string, so a duplicate id replaces the earlier
                // entry and leaves the map smaller than the array.
                channelSettingsMap.put(channelJson.optString("id"), new ChannelSettings(channelJson));
            }
            return channelSettingsMap;
        }

        /**
         * Cache for the system channel list, filled by getChannels.
         */
        public List<NotificationChannel> channels;

        public final List<NotificationChannel> getChannels(Context context) {
            // The list is fetched again while it is null or empty, so a device with no channels
            // queries the system on every call. Any failure stores an empty list instead of
            // throwing.
            if (channels == null || channels.isEmpty()) {
                try {
                    channels = context.getSystemService(NotificationManager.class).getNotificationChannels();
                } catch (Throwable t) {
                    t.printStackTrace();
                    channels = Collections.emptyList();
                }
            }
            return channels;
        }

        /**
         * A null list gives an empty array, and a channel whose toJson throws is skipped, so the
         * array can be shorter than the list.
         */
        public static JSONArray toJsonArray(List<NotificationChannel> channels) {
            JSONArray array = new JSONArray();
            if (channels == null)
                return array;
            for (NotificationChannel channel : channels) {
                try {
                    array.put(new ChannelSettings(channel).toJson());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return array;
        }
    }
}
