package unnamed;

import android.content.Context;

/**
 * The app's notification state as the push switcher reports it: 1 while notifications are
 * enabled, 0 when they are turned off.
 */
public final class NotificationStateUtils {
    public static int getState(Context context) {
        return NotificationSettingsHelper.INSTANCE.isNotificationEnabled(context) ? 1 : 0;
    }
}
