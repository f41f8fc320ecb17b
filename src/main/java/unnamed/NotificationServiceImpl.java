/*
 * Serves the push SDK's notification calls. createChannels hands each ChannelSettings to
 * NotificationChannelHelper, and createDefaultChannel builds one channel straight from the config.
 * The switch and sync methods return without doing anything.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.bytedance.push.interfaze.INotificationService;
import com.bytedance.push.interfaze.OnSwitcherSyncListener;

import java.util.List;

/**
 * Creates the notification channels (through NotificationChannelHelper). There is no push server
 * here, so nothing is synced to one.
 */
public class NotificationServiceImpl implements INotificationService {
    public final PushSupport support;

    public NotificationServiceImpl(PushSupport support) {
        this.support = support;
    }

    @Override
    public void createChannels(Context context, List<ChannelSettings> list) {
        // A null list creates no channels and throws nothing.
        if (list == null) {
            return;
        }
        for (ChannelSettings settings : list) {
            NotificationChannelHelper.getHelper().createChannel(context, settings);
        }
    }

    @Override
    public void createDefaultChannel(Context context, PushConfiguration.ChannelConfig channelConfig) {
        // Notification channels exist only from API 26, where createNotificationChannel first
        // appears, so older devices and a null config return at once.
        if (Build.VERSION.SDK_INT < 26 || channelConfig == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Uses default importance. Calling this again with an id that already exists does not
        // replace the channel, so a user's changes to that channel stay in place.
        manager.createNotificationChannel(new NotificationChannel(channelConfig.id, channelConfig.name, NotificationManager.IMPORTANCE_DEFAULT));
    }

    @Override
    public void sendPushEnableToServer(Context context, boolean enabled) {
    }

    @Override
    public void syncChildrenSwitcherChange(Context context, boolean enabled, SwitcherChangeInfo changeInfo, OnSwitcherSyncListener onSwitcherSyncListener) {
    }

    @Override
    public void syncNotifySwitchStatus(Context context) {
    }

    @Override
    public void trySyncNoticeStateOnce(Context context) {
    }
}
