/*
 * Shows a toast for a guest's latest ban record: permanent bans get a fixed message, and temporary
 * bans get a plural message naming only the largest non-zero time unit left. A single shared
 * instance is reached through getInstance, which the nested holder class creates when it is first
 * used.
 */
package unnamed;

import com.bytedance.android.live.liveinteract.R;

public class GuestBanNotifier {
    public static GuestBanNotifier getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * A null record shows nothing. A temporary ban with no whole second left also returns without
     * a toast.
     */
    public void showBanMessage(LatestBanRecordInfo record) {
        if (record == null) {
            return;
        }
        if (record.isBannedForever()) {
            ToastUtils.show(R.string.pm_guest_permanent_ban);
        } else {
            // The divisors treat this value as seconds.
            long time = record.getBanTimeLeft();

            int unit;
            int quantityId;
            // Each branch tries one unit in turn, from days down to seconds, and keeps the first
            // positive count. For example, 90061 seconds gives 1 day and drops the rest, and 3700
            // seconds gives 0 days, then 1 hour. Zero or negative time makes every test fail.
            if (((unit = (int) (time / 86400)) > 0)) {
                quantityId = R.plurals.pm_guest_temporary_ban_day;
            } else if ((unit = (int) (time / 3600) % 24) > 0) {
                quantityId = R.plurals.pm_guest_temporary_ban_hour;
            } else if (((unit = (int) (time / 60) % 60) > 0)) {
                quantityId = R.plurals.pm_guest_temporary_ban_minute;
            } else if (((unit = (int) (time % 60)) > 0)) {
                quantityId = R.plurals.pm_guest_temporary_ban_second;
            } else {
                unit = 0;
                quantityId = 0;
            }

            if (quantityId == 0) {
                return;
            }

            // The count is passed twice: once to pick the plural form and once as the format
            // argument.
            String message = ScreenUtils.getQuantityStringFormatted(quantityId, unit, unit);
            if (message == null) {
                return;
            }

            ToastUtils.showText(message);
        }
    }

    public static class SingletonHolder {
        public static GuestBanNotifier instance = new GuestBanNotifier();
    }
}
