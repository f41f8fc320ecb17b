/*
 * Holds a process-wide battery snapshot. A lazily created singleton owns a receiver for
 * ACTION_BATTERY_CHANGED that copies temperature, charge status and plug state into public fields.
 * register attaches that receiver to the application context. The fields keep their defaults until
 * register has run and a broadcast has arrived.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class BatteryMonitor {

    public float temperature; //电池温度
    public BroadcastReceiver batteryReceiver;
    public IntentFilter batteryFilter;
    public boolean registered;
    public int status;//充电状态
    public int plugged; //插电状态

    public float getTemperature() {
        return temperature;
    }

    public static class Holder {
        /**
         * The nested Holder delays construction until getInstance first touches it, and JVM class
         * initialization builds the instance only once.
         */
        public static final BatteryMonitor instance = new BatteryMonitor();

        public static BatteryMonitor getInstance() {
            return instance;
        }
    }

    public static BatteryMonitor getInstance() {
        return Holder.getInstance();
    }

    public BatteryMonitor() {
        initReceiver();
    }

    public final void initReceiver() {
        batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                // The extra is in tenths of a degree Celsius, so 325 becomes 32.5. A missing extra
                // yields 0.
                temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
                status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
                // -1 marks an absent extra, which keeps it apart from 0, the value for running on
                // battery.
                plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            }
        };
        batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    }

    synchronized public void register() {
        // Together with synchronized, the flag turns repeated calls into no-ops, so the receiver
        // is registered at most once.
        if (registered) {
            return;
        }
        try {
            // The flag is set before the registration call, so a call that throws here is not
            // attempted again.
            registered = true;
            AppContextProvider.getContext().registerReceiver(batteryReceiver, batteryFilter);
        } catch (Exception ignored) {
        }
    }
}
