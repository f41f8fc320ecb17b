// Stand-in for the push SDK's LocalFrequencySettings: the push state it keeps on the device, here
// the notification channels as last reported (a JSON array of channel settings).
package com.bytedance.push.settings;

import unnamed.LocalSetting;

@LocalSetting(storageKey = "push_local_frequency_settings")
public interface LocalFrequencySettings extends ILocalSettings {
    String getLastNotificationChannelStatus();
}
