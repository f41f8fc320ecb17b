/*
 * Reads the instantaneous battery current through a lazily cached BatteryManager, scaling it by
 * 1000 except for small readings when the device check is true.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

public class BatteryHelper {
    public static BatteryManager batteryManager;

    static {
        new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    }

    public static BatteryManager getBatteryManager(Context context) {
        // Double-checked init under the class lock; below Lollipop null is returned uncached, so
        // each call rechecks.
        if (batteryManager == null) {
            synchronized (BatteryHelper.class) {
                if (batteryManager == null) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        return null;
                    }
                    batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
                }
            }
        }
        return batteryManager;
    }

    public static float getBatteryCurrent(Context context) {
        BatteryManager manager = getBatteryManager(context);
        // Pre-Lollipop yields 0.
        if (manager == null) {
            return 0.0f;
        }
        float batteryCurrent = manager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
        // CURRENT_NOW is in microamperes, so 250000 becomes 250; when the device check is true,
        // readings up to 10000 pass unchanged, so 8000 stays 8000 while 20000 becomes 20.
        return !OppoDetector.isOppo() || batteryCurrent > 10000.0f ? batteryCurrent / 1000.0f : batteryCurrent;
    }
}
