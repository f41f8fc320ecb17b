/*
 * Declares notification operations: creating channels, including a default channel from
 * configuration, reporting the push enabled state to the server, syncing switch status and child
 * switcher changes, and a one-time notice state sync.
 */
package com.bytedance.push.interfaze;

import android.content.Context;

import com.bytedance.push.Keep;

import java.util.List;

import unnamed.ChannelSettings;
import unnamed.SwitcherChangeInfo;
import unnamed.PushConfiguration;

public interface INotificationService extends Keep {
    void createChannels(Context context, List<ChannelSettings> list);

    void createDefaultChannel(Context context, PushConfiguration.ChannelConfig channelConfig);

    void sendPushEnableToServer(Context context, boolean enabled);

    void syncChildrenSwitcherChange(Context context, boolean enabled, SwitcherChangeInfo changeInfo, OnSwitcherSyncListener onSwitcherSyncListener);

    void syncNotifySwitchStatus(Context context);

    void trySyncNoticeStateOnce(Context context);
}
