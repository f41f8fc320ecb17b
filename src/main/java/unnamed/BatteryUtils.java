/*
 * Reads battery current and energy counters through one cached BatteryManager. Each reader first
 * checks availability, which needs API 21 or later, a non-null context and a system service, and
 * returns -1 when that check fails.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

public class BatteryUtils {
    public static BatteryManager batteryManager;

    static {
        new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    }

    public static boolean isBatteryManagerAvailable(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && context != null && getBatteryManager(context) != null;
    }

    /**
     * Double-checked lock that caches the first BatteryManager it obtains; later calls return that
     * instance whatever context they pass. Below API 21 it returns null and caches nothing.
     */
    public static BatteryManager getBatteryManager(Context context) {
        if (batteryManager == null) {
            synchronized (BatteryUtils.class) {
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


    /**
     * CURRENT_NOW is reported in microamperes, so dividing by 1000 yields milliamperes; for
     * example 250000 becomes 250.0.
     */
    public static float getCurrentNow(Context context) {
        if (!isBatteryManagerAvailable(context)) {
            return -1.0f;
        }
        return ((float) getBatteryManager(context).getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)) / 1000.0f;
    }


    /**
     * The raw counter is divided by 1e9 and then by 1000, which scales it down by 1e12 in total.
     */
    public static double getEnergyCounter(Context context) {
        if (!isBatteryManagerAvailable(context)) {
            return -1.0D;
        }
        double longProperty = getBatteryManager(context).getLongProperty(BatteryManager.BATTERY_PROPERTY_ENERGY_COUNTER);
        Double.isNaN(longProperty);
        return ((longProperty / 1.0E9d) / 1000.0d);
    }


    public static float getAverageCurrent(Context context) {
        if (!isBatteryManagerAvailable(context)) {
            return -1.0f;
        }
        return ((float) getBatteryManager(context).getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE)) / 1000.0f;
    }


}
