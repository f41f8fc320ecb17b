/*
 * Samples the device's default type-1 sensor on demand and keeps a short history of readings for
 * other code to fetch. A caller gets the shared object through getInstance, then calls readValues
 * or record. Each reading registers the listener, waits up to about a second for onSensorChanged
 * to deliver data, formats the three values, then unregisters. registerSensor and unregisterSensor
 * count active users, so overlapping readings share a single listener registration.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/***
 * TO obtain the three degree(x,y,z) Acceleration(m/s2)
 */
public final class AccelerometerRecorder implements SensorEventListener {
    /**
     * Volatile so the double-checked lock in getInstance never hands out a half-built object.
     */
    public static volatile AccelerometerRecorder instance = null;
    public SensorManager sensorManager = null;
    /**
     * Counts open registerSensor calls; the listener stays registered while it is above zero.
     */
    public int activeCount;
    /**
     * Set to 1 by onSensorChanged and reset to 0 after each reading; readValues polls it.
     */
    public int dataReady = 0;
    public float values[] = new float[3];
    public List<String> history;

    public AccelerometerRecorder(Context context) {
        this.history = new ArrayList();
        // The application context is kept rather than the caller's, so the object does not hold
        // onto a short-lived context; if it is null, sensorManager stays null and every reading
        // returns "0.0,0.0,0.0".
        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            try {
                this.sensorManager = (SensorManager) appContext.getSystemService(Context.SENSOR_SERVICE);
            } catch (Throwable th) {
            }
        }
    }

    /**
     * The first caller's context decides the sensor manager; later contexts are ignored.
     */
    public static AccelerometerRecorder getInstance(Context context) {
        if (instance == null) {
            synchronized (AccelerometerRecorder.class) {
                if (instance == null) {
                    instance = new AccelerometerRecorder(context);
                }
            }
        }
        return instance;
    }

    public String readValues() {
        String reading = null;
        try {
            registerSensor();
            synchronized (this) {
                int count = 0;
                // wait releases the monitor and nothing calls notify, so each pass sleeps the full
                // 100 ms. The loop ends at the first check after data arrives, or after 10 passes,
                // about one second.
                while (this.dataReady == 0 && count < 10) {
                    count++;
                    wait(100);
                }
            }
        } catch (Throwable th) {
        }
        // the values are formatted even when waiting failed
        try {
            // One decimal place, so 9.81 becomes "9.8"; before any event the array holds zeros.
            String formattedX = new DecimalFormat("0.0").format((double) this.values[0]);
            String formattedY = new DecimalFormat("0.0").format((double) this.values[1]);
            String formattedZ = new DecimalFormat("0.0").format((double) this.values[2]);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(formattedX);
            stringBuilder.append(",");
            stringBuilder.append(formattedY);
            stringBuilder.append(",");
            stringBuilder.append(formattedZ);
            reading = stringBuilder.toString();
        } catch (Throwable th2) {
        }
        // Balances the registerSensor call above, even when the wait was interrupted.
        unregisterSensor();
        this.dataReady = 0;
        return reading;
    }

    public void record() {
        String reading = readValues();
        if (reading != null) {
            synchronized (this) {
            this.history.add(reading);
            try {
                int size = this.history.size();
                // Trims only once a 21st entry arrives, copying the last 10 (indices 11 to 20) so
                // the list swings between 10 and 20 entries.
                if (size > 20) {
                    List newest = new ArrayList(this.history.subList(size - 10, size));
                    this.history.clear();
                    this.history = newest;
                }
            } catch (Throwable th) {
            }
            }
        }
    }

    /**
     * Joins at most the newest 10 readings with "|"; an empty history gives "" and a single one is
     * returned as is.
     */
    public synchronized String getHistoryString() {
        String joined;
        int size = this.history.size();
        joined = "";
        if (size > 0) {
            if (size == 1) {
                joined = this.history.get(0);
            } else {
                try {
                    // With 14 entries this takes indices 4 to 13; with 3 it takes all of them.
                    List subList = this.history.subList(size - 10 <= 0 ? 0 : size - 10, size);
                    int i = 0;
                    while (true) {
                        int i2 = i;
                        if (i2 >= subList.size()) {
                            break;
                        }
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(joined);
                        stringBuilder.append((String) subList.get(i2));
                        stringBuilder.append("|");
                        joined = stringBuilder.toString();
                        i = i2 + 1;
                    }
                    // Drops the trailing "|" left by the loop, so "a|b|c|" becomes "a|b|c".
                    joined = joined.substring(0, joined.length() - 1);
                } catch (Throwable th) {
                }
            }
        }
        return joined;
    }

    public final synchronized void registerSensor() {
        try {
            if (this.sensorManager != null) {
                // Only the first user registers; if registration fails the count stays at zero.
                if (this.activeCount == 0) {
                    if (!this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(1), 3)) {
                        return;
                    }
                }
                this.activeCount++;
            }
        } catch (Exception e) {
        }
    }

    public final synchronized void unregisterSensor() {
        try {
            // The count never goes below zero, and the listener is removed only when the last user
            // leaves.
            if (this.sensorManager != null && this.activeCount > 0) {
                this.activeCount--;
                if (this.activeCount == 0) {
                    this.sensorManager.unregisterListener(this);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Keeps the event's own array rather than a copy of it.
        this.values = sensorEvent.values;
        this.dataReady = 1;
    }
}
