// Stand-in for the push SDK's generated LocalFrequencySettings implementation: reads the values
// from the settings' storage.
package com.bytedance.push.settings;

import android.content.Context;

import com.bytedance.push.settings.storage.Storage;

public class LocalFrequencySettings$$SettingImpl implements LocalFrequencySettings {
    private final Storage storage;

    public LocalFrequencySettings$$SettingImpl(Context context, Storage storage) {
        this.storage = storage;
    }

    @Override
    public String getLastNotificationChannelStatus() {
        return storage.getString("last_notification_channel_status", "");
    }
}
